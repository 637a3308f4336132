package app.main;

import com.coner.allvideodownloadersnapdownloader.GideActivity;

public class ActivityBinding extends c.c.b.b.a.x.b_2 {
    public final GideActivity activity;

    public ActivityBinding(GideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.b.a.k error) {

    }

    @Override
    public void b(Object o) {
        // The result is cast to a_2; any other object type throws ClassCastException here.
        c.c.b.b.a.x.a_2 ad = (c.c.b.b.a.x.a_2) o;
        ad.d(activity);
    }
}
