package com.squareup.crm.settings.customersignup
