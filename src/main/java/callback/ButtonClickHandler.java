package callback;

import android.view.View;

/** A click listener that tells its handler which of the handler's buttons was clicked. */
public class ButtonClickHandler implements View.OnClickListener {
    public interface ClickHandler {
        void onClick(int id, View view);
    }

    private final ClickHandler handler;
    private final int id;

    public ButtonClickHandler(ClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // One handler can serve many buttons; the id given at construction tells them apart.
        handler.onClick(id, view);
    }
}
