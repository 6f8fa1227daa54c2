/*
 * Logs failures of a topic subscription task through AllergenUtils.logError with the activity. The
 * int selects the message: 0 is the "all" topic and any other value is the "android" topic.
 * Successful tasks are ignored.
 */
package app.hilt;

import app.addaddress.AllergenUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import me.jallavo.android.MainActivity;

public final class TopicSubscriptionListener implements OnCompleteListener<Void> {

    public final int topicName;
    public final MainActivity activity;


    public TopicSubscriptionListener(MainActivity activity,int topicName) {
        super();

        this.topicName=topicName;
        this.activity = activity;

    }

    @Override
    public final void onComplete(Task<Void> task) {
       switch (topicName){
           case 0:
                MainActivity activity=this.activity;

                int ZERO = MainActivity.ZERO;
                // If the task failed without an exception, a new one carrying the topic message is
                // created, so logError always receives a non-null error.
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    Exception error =
                            exception == null ? new Exception("error in subscribing user to -all- topic") : exception;
                    AllergenUtils.logError(activity,error);
              }
              break;
           default:
               // Any topicName other than 0 lands here; for example, 1 logs the android-topic
               // message.
               MainActivity activity2=this.activity;

               int ZERO2 = MainActivity.ZERO;
               if (!task.isSuccessful()) {
                   Exception exception = task.getException();
                   Exception error =
                           exception == null ? new Exception("error in subscribing user to -android- topic") : exception;
                   AllergenUtils.logError(activity2, error);
            }


      }}

    }
