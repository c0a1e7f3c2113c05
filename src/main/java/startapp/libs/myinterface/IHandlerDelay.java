/*
 * A single doWork callback, shaped like IHandler but a separate type.
 */
package startapp.libs.myinterface;

public interface IHandlerDelay {
	void doWork();
}
