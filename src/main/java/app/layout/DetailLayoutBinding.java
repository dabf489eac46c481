/*
 * Binds the detail layout to typed widget references. inflate builds the view tree from
 * R.layout.detail_layout, optionally adds it to a parent, and hands the root to bind. bind looks
 * up each required child by resource id in a fixed nested order, casts it to its widget type and
 * passes everything to the private constructor, which stores it in public final fields. The first
 * required child that is not found ends the chain with a NullPointerException naming that id; only
 * the error text view may be absent. The root itself must be a ConstraintLayout and is shared by
 * contentLayout and getRoot.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jjoe64.graphview.GraphView;

public final class DetailLayoutBinding {
    /**
     * Image button found under R.id.ibtnAction. It is the seventh required lookup in bind, so it
     * is only checked once the six text views before it have all been found.
     */
    @NonNull
    public final ImageButton actionButton;

    /**
     * Linear layout found under R.id.actionLayout. It is checked right after the optional error
     * view, as the first required lookup that follows it.
     */
    @NonNull
    public final LinearLayout actionRow;

    /**
     * Text view found under R.id.yPrimaryLabel. It is one of the last three lookups, which all run
     * after both graph views have been found.
     */
    @NonNull
    public final TextView axisText;

    /**
     * Linear layout found under R.id.buttonLayout. If a child with that id exists but is not a
     * LinearLayout, bind fails at the cast with ClassCastException instead of the missing-view
     * message.
     */
    @NonNull
    public final LinearLayout buttonRow;

    /**
     * Text view found under R.id.caption, the ninth required lookup.
     */
    @NonNull
    public final TextView captionText;

    /**
     * Image button found under R.id.ibtnClose. It is the first lookup after the root has been cast
     * to ConstraintLayout, so a wrong root type fails before this id is ever checked.
     */
    @NonNull
    public final ImageButton closeButton;

    /**
     * Text view found under R.id.date, the fourth required lookup.
     */
    @NonNull
    public final TextView dateText;

    /**
     * Text view found under R.id.description, the third required lookup.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * Text view found under R.id.detail.
     */
    @NonNull
    public final TextView detailText;

    /**
     * Text view found under R.id.email.
     */
    @NonNull
    public final TextView emailText;

    /**
     * This is the only nullable field: bind accepts a layout without an R.id.error child, so any
     * code that uses it must check for null first.
     */
    @Nullable
    public final TextView errorText;

    /**
     * Text view found under R.id.footer.
     */
    @NonNull
    public final TextView footerText;

    /**
     * Text view found under R.id.xLabel. It is the last lookup, so it is reported as missing only
     * when every earlier required view was found.
     */
    @NonNull
    public final TextView footnoteText;

    /**
     * Primary graph found under R.id.graph. It is checked before the scroll container and long
     * before secondaryGraphView.
     */
    @NonNull
    public final GraphView graphView;

    /**
     * Image view found under R.id.image.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Text view found under R.id.info.
     */
    @NonNull
    public final TextView infoText;

    /**
     * Text view found under R.id.label.
     */
    @NonNull
    public final TextView labelText;

    /**
     * Text view found under R.id.yLabel. It is the second-to-last lookup, between the
     * R.id.yPrimaryLabel and R.id.xLabel views.
     */
    @NonNull
    public final TextView legendText;

    /**
     * Text view found under R.id.name.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Text view found under R.id.note.
     */
    @NonNull
    public final TextView noteText;

    /**
     * Text view found under R.id.status.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Second graph found under R.id.secondary_graph. It is looked up independently of graphView,
     * so both must exist for bind to succeed.
     */
    @NonNull
    public final GraphView secondaryGraphView;

    /**
     * Text view found under R.id.subtitle, the second required lookup.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Text view found under R.id.summary.
     */
    @NonNull
    public final TextView summaryText;

    /**
     * Scroll view found under R.id.detailScroll. bind only requires it to exist somewhere below
     * the root and does not check which views sit inside it.
     */
    @NonNull
    public final ScrollView scrollContainer;

    /**
     * Text view found under R.id.headline. It is the first lookup in bind, so its absence is
     * reported before that of any other view.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Text view found under R.id.time.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Text view found under R.id.total.
     */
    @NonNull
    public final TextView totalText;

    /**
     * Text view found under R.id.value.
     */
    @NonNull
    public final TextView valueText;

    /**
     * This view is not looked up by id: bind casts the bound view itself, so this field holds the
     * same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Text view found under R.id.warning. It is the last required lookup before the optional error
     * view.
     */
    @NonNull
    public final TextView warningText;

    /**
     * Text view found under R.id.detailHint.
     */
    @NonNull
    public final TextView hintText;

    /**
     * Image button found under R.id.ibtnBack. It is the twenty-first lookup and the last one
     * before the root is cast.
     */
    @NonNull
    public final ImageButton backButton;

    /**
     * Image button found under R.id.ibtnOption.
     */
    @NonNull
    public final ImageButton menuButton;

    /**
     * Root of the bound hierarchy. It comes from the same cast in bind that supplies contentLayout
     * and is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this constructor. Its parameter order follows bind's lookup order, not the
     * field declaration order, and most parameters are TextView, so a misplaced argument in bind
     * would still compile and silently put one widget into another's field. Edits to either list
     * must keep the two aligned. The first argument and the contentLayout argument receive the
     * same root object.
     */
    private DetailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView descriptionText, @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView valueText, @NonNull ImageButton actionButton, @NonNull TextView labelText, @NonNull TextView captionText, @NonNull ImageView iconImage, @NonNull ImageButton menuButton, @NonNull TextView footerText, @NonNull TextView statusText, @NonNull GraphView graphView, @NonNull ScrollView scrollContainer, @NonNull TextView summaryText, @NonNull TextView detailText, @NonNull TextView noteText, @NonNull TextView totalText, @NonNull TextView hintText, @NonNull ImageButton backButton, @NonNull ConstraintLayout contentLayout, @NonNull ImageButton closeButton, @NonNull TextView nameText, @NonNull TextView emailText, @NonNull LinearLayout buttonRow, @NonNull TextView infoText, @NonNull TextView warningText, @Nullable TextView errorText, @NonNull LinearLayout actionRow, @NonNull GraphView secondaryGraphView, @NonNull TextView axisText, @NonNull TextView legendText, @NonNull TextView footnoteText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.menuButton = menuButton;
        this.footerText = footerText;
        this.statusText = statusText;
        this.graphView = graphView;
        this.scrollContainer = scrollContainer;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.totalText = totalText;
        this.hintText = hintText;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.nameText = nameText;
        this.emailText = emailText;
        this.buttonRow = buttonRow;
        this.infoText = infoText;
        this.warningText = warningText;
        this.errorText = errorText;
        this.actionRow = actionRow;
        this.secondaryGraphView = secondaryGraphView;
        this.axisText = axisText;
        this.legendText = legendText;
        this.footnoteText = footnoteText;
    }

    /**
     * bind returns a binding only when every required child is found; otherwise control falls out
     * of the nested checks to the exception at the end. A child that exists under an expected id
     * but has a different widget type fails at its cast with ClassCastException, not with the
     * missing-view message. The lookup order decides which id is reported when several are
     * missing.
     */
    @NonNull
    public static DetailLayoutBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so when a check fails and control
        // leaves the nest, id names the first missing view. Example: if the headline and subtitle
        // views exist but the description view does not, id is R.id.description when the exception
        // message is built.
        int id = R.id.headline;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                id = R.id.description;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
                if (descriptionText != null) {
                    id = R.id.date;
                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (dateText != null) {
                        id = R.id.time;
                        TextView timeText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (timeText != null) {
                            id = R.id.value;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (valueText != null) {
                                id = R.id.ibtnAction;
                                ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                if (actionButton != null) {
                                    id = R.id.label;
                                    TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (labelText != null) {
                                        id = R.id.caption;
                                        TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (captionText != null) {
                                            id = R.id.image;
                                            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (iconImage != null) {
                                                id = R.id.ibtnOption;
                                                ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                                if (menuButton != null) {
                                                    id = R.id.footer;
                                                    TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (footerText != null) {
                                                        id = R.id.status;
                                                        TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (statusText != null) {
                                                            id = R.id.graph;
                                                            GraphView graphView = (GraphView) ViewBindings.findChildViewById(view, id);
                                                            if (graphView != null) {
                                                                id = R.id.detailScroll;
                                                                ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                                if (scrollContainer != null) {
                                                                    id = R.id.summary;
                                                                    TextView summaryText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (summaryText != null) {
                                                                        id = R.id.detail;
                                                                        TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (detailText != null) {
                                                                            id = R.id.note;
                                                                            TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (noteText != null) {
                                                                                id = R.id.total;
                                                                                TextView totalText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (totalText != null) {
                                                                                    id = R.id.detailHint;
                                                                                    TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (hintText != null) {
                                                                                        id = R.id.ibtnBack;
                                                                                        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                                                                        if (backButton != null) {
                                                                                            // The root is cast here, after 21 successful
                                                                                            // lookups; a root that is not a ConstraintLayout
                                                                                            // throws ClassCastException at this point. The cast
                                                                                            // result later serves as both the root and the
                                                                                            // contentLayout field.
                                                                                            ConstraintLayout contentLayout = (ConstraintLayout) view;
                                                                                            id = R.id.ibtnClose;
                                                                                            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                                                                            if (closeButton != null) {
                                                                                                id = R.id.name;
                                                                                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (nameText != null) {
                                                                                                    id = R.id.email;
                                                                                                    TextView emailText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (emailText != null) {
                                                                                                        id = R.id.buttonLayout;
                                                                                                        LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (buttonRow != null) {
                                                                                                            id = R.id.info;
                                                                                                            TextView infoText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (infoText != null) {
                                                                                                                id = R.id.warning;
                                                                                                                TextView warningText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (warningText != null) {
                                                                                                                    // Not required: may be null
                                                                                                                    TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.error);
                                                                                                                    // errorText is looked up without storing R.id.error
                                                                                                                    // in id, so a missing error view never reaches the
                                                                                                                    // exception message. id is set here for the next
                                                                                                                    // required lookup.
                                                                                                                    id = R.id.actionLayout;
                                                                                                                    LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (actionRow != null) {
                                                                                                                        id = R.id.secondary_graph;
                                                                                                                        GraphView secondaryGraphView = (GraphView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (secondaryGraphView != null) {
                                                                                                                            id = R.id.yPrimaryLabel;
                                                                                                                            TextView axisText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (axisText != null) {
                                                                                                                                id = R.id.yLabel;
                                                                                                                                TextView legendText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (legendText != null) {
                                                                                                                                    id = R.id.xLabel;
                                                                                                                                    TextView footnoteText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (footnoteText != null) {
                                                                                                                                        // Passes the 33 looked-up views plus the root, which
                                                                                                                                        // appears twice: first as rootView and again in the
                                                                                                                                        // contentLayout position. The order must match the
                                                                                                                                        // constructor's parameter list exactly.
                                                                                                                                        return new DetailLayoutBinding(
                                                                                                                                                contentLayout,
                                                                                                                                                titleText,
                                                                                                                                                subtitleText,
                                                                                                                                                descriptionText,
                                                                                                                                                dateText,
                                                                                                                                                timeText,
                                                                                                                                                valueText,
                                                                                                                                                actionButton,
                                                                                                                                                labelText,
                                                                                                                                                captionText,
                                                                                                                                                iconImage,
                                                                                                                                                menuButton,
                                                                                                                                                footerText,
                                                                                                                                                statusText,
                                                                                                                                                graphView,
                                                                                                                                                scrollContainer,
                                                                                                                                                summaryText,
                                                                                                                                                detailText,
                                                                                                                                                noteText,
                                                                                                                                                totalText,
                                                                                                                                                hintText,
                                                                                                                                                backButton,
                                                                                                                                                contentLayout,
                                                                                                                                                closeButton,
                                                                                                                                                nameText,
                                                                                                                                                emailText,
                                                                                                                                                buttonRow,
                                                                                                                                                infoText,
                                                                                                                                                warningText,
                                                                                                                                                errorText,
                                                                                                                                                actionRow,
                                                                                                                                                secondaryGraphView,
                                                                                                                                                axisText,
                                                                                                                                                legendText,
                                                                                                                                                footnoteText
                                                                                                                                        );
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the integer id left over from the failed lookup into its full
        // resource name, so the message carries a readable name instead of a number.
        String missingId = view.getResources().getResourceName(id);
        // Every missing required view ends here. No partial binding is ever returned, and the
        // message ends with the name of the first absent id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

	/**
	 * Inflates with no parent, so the root gets no layout params derived from a parent and is not
	 * attached to anything.
	 */
	@NonNull
	public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {

		return inflate(inflater, null, false);
	}

	/**
	 * parent may be null only when attachToParent is false; with true and a null parent, addView
	 * throws NullPointerException after inflation has already happened.
	 */
	@NonNull
	public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is given the parent but told not to attach, so layout params for the parent
		// can be generated while the returned view stays the layout's own root instead of the
		// parent. Attachment is then done explicitly below.
		View view = inflater.inflate(R.layout.detail_layout, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}

		// bind runs after any addView call, so a layout missing a required view throws while it is
		// already attached to the parent.
		return bind(view);
	}

	/**
	 * Returns the cast root, the same object held in contentLayout.
	 */
	@NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
