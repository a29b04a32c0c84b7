package com.squareup.server.activation;

/**
 * Request body carrying the further information an activation application asks for. It carries no fields.
 */
public class ApplyMoreInfoBody {
}
