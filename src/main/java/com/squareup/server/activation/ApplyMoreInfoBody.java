package com.squareup.server.activation;

/**
 * Request body carrying the further information an activation application asks for. Nothing in the tree builds one yet, so it carries no fields.
 */
public class ApplyMoreInfoBody {
}
