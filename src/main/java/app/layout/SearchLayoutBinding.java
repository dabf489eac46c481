/*
 * Binds the search layout in the same way. inflate builds R.layout.search_layout and optionally
 * attaches it to a parent, then bind looks up five required children by id and throws a
 * NullPointerException naming the first one that is absent. The root itself must be a
 * ConstraintLayout and becomes both rootView and searchLayout.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

public final class SearchLayoutBinding {
    @NonNull
    public final ImageButton backButton;

    /**
     * Image button found under R.id.refresh_button, the fourth required lookup.
     */
    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageButton searchButton;

    /**
     * This is the bound root itself, cast in bind rather than looked up as a child; it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final AutoCompleteTextView searchInput;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The argument order differs from the field order; bind passes the root first and again in the
     * searchLayout position.
     */
    private SearchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull ImageButton searchButton, @NonNull FragmentContainerView fragmentContainer, @NonNull ImageButton clearButton, @NonNull ConstraintLayout searchLayout, @NonNull AutoCompleteTextView searchInput) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.fragmentContainer = fragmentContainer;
        this.clearButton = clearButton;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
    }

    @NonNull
	public static SearchLayoutBinding bind(@NonNull View view) {
		// id tracks the lookup in progress, so after a failed check it names the missing view.
		// Example: if back_button is found but search_button is not, the message reports
		// search_button.
		int id = R.id.back_button;
		ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
		if (backButton != null) {
			id = R.id.search_button;
			ImageButton searchButton = (ImageButton) ViewBindings.findChildViewById(view, id);
			if (searchButton != null) {
				id = R.id.fragment_container;
                FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
				if (fragmentContainer != null) {
					id = R.id.refresh_button;
                    ImageButton clearButton = (ImageButton) ViewBindings.findChildViewById(view, id);
					if (clearButton != null) {
						// The cast happens after four successful lookups; a root that is not a
						// ConstraintLayout throws ClassCastException here, before search_input is
						// checked.
						ConstraintLayout constraintLayout = (ConstraintLayout) view;
						id = R.id.search_input;
                        AutoCompleteTextView searchInput = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
						if (searchInput != null) {
							return new SearchLayoutBinding(
                                    constraintLayout,
                                    backButton,
                                    searchButton,
                                    fragmentContainer,
                                    clearButton,
                                    constraintLayout,
                                    searchInput
                            );
						}
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@NonNull
	public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SearchLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
		// Inflation never attaches the view itself; attachment happens only through addView, so a
		// null parent causes a failure only when attachToParent is true.
		View view = inflater.inflate(R.layout.search_layout, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}

		return bind(view);
	}

	@NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
