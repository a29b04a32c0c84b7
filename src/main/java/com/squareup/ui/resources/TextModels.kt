package com.squareup.ui.resources
