/*
 * Runs one of eight jobs, chosen by kind, which each constructor fixes along with what target and
 * payload hold. Kind 1 runs a store action for the extras and, if it returns true, drives the
 * extractor's task loop. Kind 4 prunes old files from a pack directory. Kinds 5 and 6 report a
 * task result to a failure or success listener. Kind 7 pairs with onEvent: onEvent hands an event
 * to the z_2 target and schedules this runnable on the bus executor, and run then takes the event
 * back and dispatches it.
 */
package app.assetpack;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.z_2;

import com.google.android.play.core.assetpacks.AssetPackState;

import common.FooterBinding;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskResult;
import tasks.TaskState;
import support.CancellationToken;
import eventbus.Event;
import eventbus.EventBus;
import eventbus.EventSubscriber;
import app.event.EventType;

import java.io.File;

/** Runnable that performs one of several asset-pack, task-listener or event-bus jobs, chosen by kind. */
public class ExtractionRunnable implements Runnable, EventSubscriber {
	/**
	 * Chooses the branch in run(); the casts of target and payload there are correct only for the
	 * constructor that set this kind.
	 */
	public final int kind;
  public final Object target;
  public final Object payload;

  public ExtractionRunnable(AssetPackManager service, Bundle extras) {
  	kind = 1;
    this.target = service;
    this.payload = extras;
  }

  @Override
  public void onEvent(EventType type, Object data) {
      // Expects the object made by the EventBus constructor, because target must be a z_2 and
      // payload an EventBus; each call queues one event and one later run() that takes it back.
      Event event = Event.create(type, data);
      z_2 pqueue = (z_2) target;
      pqueue.e(event);
      ((EventBus) payload).executor.execute(this);
  }

  @Override
  public void run() {
	switch (kind) {
	case 1:{
	    AssetPackManager service = (AssetPackManager) target;
	    Bundle extras = (Bundle) payload;
	    SessionStore store = service.sessionStore;
	    // A false result skips the loop entirely, so no task is taken for these extras.
	    boolean sessionLoaded = (Boolean) store.execute(
	            new StoreAction(store, extras, null));
	    if (sessionLoaded) {
	      Extractor extractor = service.extractor;
	      FooterBinding logger = Extractor.logger;
	      logger.log(3, "Run extractor loop", new Object[0]);
	      // The atomic flag lets only one thread run the loop at a time; any concurrent caller
	      // logs and returns instead.
	      if (extractor.looping.compareAndSet(false, true)) {
	        while (true) {
	          ExtractionTask task;
	          try {
	            task = extractor.taskFinder.nextTask();
	          } catch (SessionException e) {
	            Extractor.logger.log(6, "Error while getting next extraction task: %s",
	                    new Object[] {e.getMessage()});
	            // A negative session id means no session can be blamed, so nothing is failed;
	            // either way the null task below ends the loop.
	            if (e.sessionId >= 0) {
	              extractor.notifier.getMonitor().reportSessionError(e.sessionId);
	              extractor.failSession(e.sessionId, e);
	            }
	            task = null;
	          }
	          if (task == null) {
	            break;
	          }
	          try {
	            // Each known task type goes to its processor and continue fetches the next; an
	            // unknown type is only logged before the loop repeats.
	            if (task instanceof ChunkTask) {
	              extractor.chunkExtractor.process((ChunkTask) task);
	              continue;
	            }
	            if (task instanceof PackSliceTask) {
	              extractor.sliceExtractor.process((PackSliceTask) task);
	              continue;
	            }
	            if (task instanceof VerifyTask) {
	              extractor.verifier.process((VerifyTask) task);
	              continue;
	            }
	            if (task instanceof PackDeleteTask) {
	              extractor.packDeleter.process((PackDeleteTask) task);
	              continue;
	            }
	            if (task instanceof StatusUpdateTask) {
	              extractor.statusUpdater.process((StatusUpdateTask) task);
	              continue;
	            }
	            Extractor.logger.log(6, "Unknown task type: %s",
	                    new Object[] {task.getClass().getName()});
	          } catch (Exception e) {
	            Extractor.logger.log(6, "Error during extraction task: %s",
	                    new Object[] {e.getMessage()});
	            // A failing task fails only its own session, and the loop goes on with the next
	            // task.
	            extractor.notifier.getMonitor().reportSessionError(task.sessionId);
	            extractor.failSession(task.sessionId, e);
	          }
	        }
	        // Clearing the flag lets a later run start the loop again.
	        extractor.looping.set(false);
	      } else {
	        logger.log(5, "runLoop already looping; return", new Object[0]);
	      }
	    }
	} break;
	case 0:{
      ((AssetPackManager) target).dispatchState((AssetPackState) payload);
	} break;
    case 2:{
      SessionRecord record = (SessionRecord) payload;
      ((SessionStore) target).deleteNamed(record.moduleId);
    } break;
	case 4:{
    	NewOrderFragment fragment = (NewOrderFragment) target;
    	PackDeleteTask task = (PackDeleteTask) payload;
    	FileStore store = fragment.fileStore; 
        String packName = (String) task.packName;
        int packVersion = task.version;
        long sessionID = task.id;
        // Keeps only the entry named by the version and stale.tmp, and inside the version entry
        // only the one named by the session id. Example: version 3 and id 12 with entries 2, 3 and
        // stale.tmp delete 2, keep stale.tmp, and in 3 delete all but 12.
        File baseDirectory =  store.getPackDirectory(packName);
        if (baseDirectory.exists()){
	        for(File packFile : baseDirectory.listFiles()){
	        	if(!packFile.getName().equals(String.valueOf(packVersion)) && 
	        			!packFile.getName().equals("stale.tmp")){
	        		FileStore.deleteRecursively(packFile);
	        	} 
	        	else if(packFile.getName().equals(String.valueOf(packVersion))){

	        		for(File packVersionDir : packFile.listFiles()){
	        			if(!packVersionDir.getName().equals(String.valueOf(sessionID))){
	        				FileStore.deleteRecursively(packVersionDir);
	        			}
	        		}
	        	}
	        }
        }
	} break;
	case 5:{
        // The state's lock keeps the listener from changing between the null check and the call,
        // and the exception is read under the result's own lock.
        synchronized (((TaskState) payload).lock) {
          if (((TaskState) payload).listener != null) {
              FailureListener listener = (FailureListener) ((TaskState) payload).listener;
              TaskResult result = (TaskResult) target;
              Exception exception;
              synchronized (result.lock) {
                exception = result.exception;
              }
              listener.onFailure(exception);
       	  }
        }
	} break;
    case 3:{
      IntentHandler handler = (IntentHandler) target;
      Intent intent = (Intent) payload;
      handler.receiver.dispatch(handler.key, intent);
	} break;
    case 6:{
        synchronized (((TaskState) payload).lock) {
            if (((TaskState) payload).listener != null) {
                SuccessListener l = (SuccessListener) ((TaskState) payload).listener;
                Object result = ((TaskResult) target).getResult();

                l.onSuccess(result);
            }
        }
    } break;
    case 7:{ 
    	EventBus mBus = (EventBus) payload;
	    // g() returns the event that onEvent queued; getting null means run executed without a
	    // matching onEvent, which is reported as an error.
	    Event event = ((z_2) target).g();
        if (event != null) {
            mBus.dispatch(event);
        } else {
            throw new IllegalStateException("No pending post available");
        }
    } // runnable for EventBus
	}
  }

  public ExtractionRunnable(AssetPackManager service, AssetPackState state) {
  	kind = 0;
    this.target = service;
    this.payload = state;
  }

  public ExtractionRunnable(SessionStore store, SessionRecord record) {
  	kind = 2;
    this.target = store;
    this.payload = record;
  }

  public ExtractionRunnable(IntentHandler handler, Intent intent) {
  	kind = 3;
    this.target = handler;
    this.payload = intent;
  }

  public ExtractionRunnable(NewOrderFragment fragment, PackDeleteTask task) {
  	kind = 4;
    this.target = fragment;
    this.payload = task;
  }

  public ExtractionRunnable(TaskState state, TaskResult result) {
  	kind = 5;
    this.payload = state;
    this.target = result;
  }

  public ExtractionRunnable(TaskState state, TaskResult result, CancellationToken token) {
  	kind = 6;
    this.payload = state;
    this.target = result;
  }

  public ExtractionRunnable(EventBus bus) {
  	kind = 7;
    this.payload = bus;
    // Each bus runnable has its own z_2 target, shared by onEvent and the kind 7 branch.
    this.target = new z_2(4);
  }
}
