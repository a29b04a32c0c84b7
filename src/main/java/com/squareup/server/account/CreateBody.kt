package com.squareup.server.account

/**
 * Request body for the account creation endpoint. It carries no fields.
 */
class CreateBody
