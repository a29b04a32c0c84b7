package com.squareup.crm
