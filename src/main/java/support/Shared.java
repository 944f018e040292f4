/*
 * Holds one SharedObject, created at class initialization, exposed as INSTANCE.
 */
package support;

public class Shared {
	public static final SharedObject INSTANCE = new SharedObject();
}
