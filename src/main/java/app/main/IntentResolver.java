package app.main;

import android.content.IntentSender;

import com.coner.allvideodownloadersnapdownloader.MainActivity;
import com.google.android.play.core.tasks.OnSuccessListener;

public class IntentResolver implements OnSuccessListener<c.c.b.d.a.a.a_2> {
    public final MainActivity activity;
    public final c.c.b.d.a.a.b_2 client;

    public IntentResolver(MainActivity activity, c.c.b.d.a.a.b_2 client) {
        this.activity = activity;
        this.client = client;
    }


    @Override
    public void onSuccess(c.c.b.d.a.a.a_2 info) {
        // the flow is started only for availability 2 when the options are accepted
        if (info.o() == 2) {
            if (info.j(c.c.b.d.a.a.c_2.c(0)) != null) {
                try {
                    // The 0 matches the option checked above. A SendIntentException is only
                    // printed, so the flow is not retried.
                    client.b(info, 0, activity, 1);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
