package com.squareup.server.activation;

/**
 * Request body carrying the activation application. Nothing in the tree builds one yet, so it carries no fields.
 */
public class ApplyBody {
}
