/*
 * A single no-argument callback, onClose, with no result.
 */
package com.baselib.myinterface;

public interface IClose {
	void onClose();
}
