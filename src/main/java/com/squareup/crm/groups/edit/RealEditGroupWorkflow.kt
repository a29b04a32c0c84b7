package com.squareup.crm.groups.edit
