/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.dalreto.exception

class ExceptionObject {
}
