/*
 * A single doWork callback; MainGame hands one to MyLibUtil.handlerDoWork to build dialogs.
 */
package startapp.libs.myinterface;

public interface IHandler {
	void doWork();
}
