/*
 * Pass-through: the stored files' own hiding scheme is not written here, so decode leaves the
 * bytes as they are and TextLoader.readGzipText reads plain gzip.
 */
package org.renvaren.app.lib.common.codec;

/**
 * Decodes blocks of stored bytes in place.
 */
public class Decoder {
	/**
	 * Decode a block in place; this pass-through leaves the bytes as they are.
	 * @param block bytes read
	 * @param size number of bytes of the block in use
	 */
	public static void decode(byte[] block, int size) {
	}
}
