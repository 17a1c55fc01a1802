/*
 * Declares two parameterless callbacks, one run after an add and one after a delete.
 */
package com.ralronor.utils;

public interface ListBehaviorHandler {

	void afterAdded();
	void afterDeleted();
}
