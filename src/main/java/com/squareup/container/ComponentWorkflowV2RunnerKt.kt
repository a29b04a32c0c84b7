package com.squareup.container
