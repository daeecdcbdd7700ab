/*
 * An unchecked exception that carries an error message from the server.
 */
package com.briravan.network.service;

public class ServerException extends RuntimeException {

    public ServerException(String message) {
        super(message);
    }
}
