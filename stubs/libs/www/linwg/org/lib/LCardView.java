// Stand-in for LCardView (www.linwg.org.lib): a FrameLayout on a rounded solid-colour background.
package www.linwg.org.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {
    private final GradientDrawable shape = new GradientDrawable();

    public LCardView(Context context) {
        this(context, null);
    }

    public LCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In this stub every card gets a fixed 6 dp radius and no shadow; the library's attributes
        // for corners and shadow are not read.
        shape.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        shape.setColor(getBackground() instanceof ColorDrawable
                ? ((ColorDrawable) getBackground()).getColor() : Color.WHITE);
        setBackground(shape);
    }

    public void setCardBackgroundColor(int color) {
        shape.setColor(color);
    }
}
