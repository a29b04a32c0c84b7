package com.squareup.address.workflow
