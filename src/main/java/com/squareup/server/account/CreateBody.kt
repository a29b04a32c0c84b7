package com.squareup.server.account

/**
 * Request body for the account creation endpoint. Nothing in the tree builds one yet, so it
 * carries no fields.
 */
class CreateBody
