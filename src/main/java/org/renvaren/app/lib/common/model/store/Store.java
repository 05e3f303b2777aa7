package org.renvaren.app.lib.common.model.store;

import java.util.HashMap;

/**
 * This class holds ciphers by name.
 */
public class Store extends HashMap<String, Cipher> {
	/**
	 * Get a cipher.
	 * @param name cipher name
	 * @return cipher, or null
	 */
	public Cipher getCipher(String name) {
		// An exact, case-sensitive name match; unknown names give null.
		return get(name);
	}
}
