/*
 * Runs every given AsyncCallBack's workToDo in order on the AsyncTask worker thread. It then calls
 * each callback's onComplete on the main thread, or the matching cancel hook if the task was
 * cancelled.
 */
package startapp.libs;

import android.os.AsyncTask;

public class AsyncTaskLoader extends AsyncTask<AsyncCallBack, Integer, Boolean> {
	
	AsyncCallBack[] _params;
	protected Boolean doInBackground(AsyncCallBack... params) {
		
		// Kept so the post-execute and cancel hooks, which receive no callbacks as arguments, can
		// reach the same callbacks.
		_params=params;
		for(AsyncCallBack mAsyncCallBack:params){
			mAsyncCallBack.workToDo();
		}
		// The result is always true and is not passed on to onComplete.
		return true;
	}

	protected void onPostExecute(Boolean result) {
		  for(AsyncCallBack param:_params){
			   param.onComplete();
		  }
	}
	
	@Override
    protected void onCancelled() {	
        super.onCancelled();
        for(AsyncCallBack param:_params){
   		       param.onCancelled();
   	    }
	}
	
	@Override
    protected void onCancelled(Boolean result) {
        super.onCancelled(result);
        for(AsyncCallBack param:_params){
   		       param.onCancelled(result);
   	    }
    }
	
}
