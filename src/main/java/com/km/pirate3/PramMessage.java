/*
 * Plain holder for a share's subject and body, passed as the message object.
 */
package com.km.pirate3;

/** A share request from the game, handed to Soap's handler as message Soap.shareGame. */
public class PramMessage {
	public String title;
	public String msg;
}
