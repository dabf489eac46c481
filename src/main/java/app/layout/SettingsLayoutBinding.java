/*
 * Binds the settings layout. inflate builds R.layout.settings_layout and optionally attaches it to
 * a parent, then bind resolves 25 required children by id into public final fields. The lookups
 * run in one nested chain: the first id that finds nothing ends the chain and is named in a
 * NullPointerException, while a child of the wrong widget type fails at its cast instead. No view
 * here is optional. The root must be a ConstraintLayout and is stored both as rootView and as
 * contentLayout.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SettingsLayoutBinding {
    /**
     * Image button found under R.id.add_button. It is the sixth and last lookup before the root is
     * cast.
     */
    @NonNull
    public final ImageButton addButton;

    /**
     * Image button found under R.id.back_button. It is the first lookup, so its absence is
     * reported before that of any other view.
     */
    @NonNull
    public final ImageButton backButton;

    /**
     * Spinner found under R.id.category_spinner, checked just before its label, categoryLabel.
     */
    @NonNull
    public final Spinner categorySpinner;

    @NonNull
    public final TextView categoryLabel;

    @NonNull
    public final LinearLayout filterRow;

    /**
     * This is the cast root view, not a child lookup; it is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout footerRow;

    /**
     * Image view found under R.id.icon_image. It is separate from previewImage, which is looked up
     * much later under its own id.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * List view found under R.id.item_list. bind only binds it and sets no adapter.
     */
    @NonNull
    public final ListView itemList;

    /**
     * Text view found under R.id.warning. The id does not match the field name, so a layout change
     * to R.id.warning affects this field.
     */
    @NonNull
    public final TextView notesText;

    /**
     * Scroll view found under R.id.form_scroll. bind only requires it to exist somewhere below the
     * root and does not check which views are inside it.
     */
    @NonNull
    public final ScrollView formScroll;

    @NonNull
    public final TextView statusText;

    /**
     * Image button found under R.id.refresh_button, the first lookup after the root cast.
     */
    @NonNull
    public final ImageButton refreshButton;

    @NonNull
    public final ImageButton saveButton;

    /**
     * Radio group found under R.id.sort_group. Its three buttons are bound separately under their
     * own ids, and bind requires each of them but does not check that they sit inside this group.
     */
    @NonNull
    public final RadioGroup sortGroup;

    @NonNull
    public final RadioButton sortAscButton;

    @NonNull
    public final RadioButton sortDescButton;

    @NonNull
    public final RadioButton sortNoneButton;

    /**
     * Spinner found under R.id.priority_spinner. It is the last lookup, so it is reported as
     * missing only when all 24 earlier views were found.
     */
    @NonNull
    public final Spinner prioritySpinner;

    /**
     * Spinner found under R.id.unit_spinner, checked just before unitLabel.
     */
    @NonNull
    public final Spinner unitSpinner;

    @NonNull
    public final TextView unitLabel;

    /**
     * Linear layout found under R.id.action_row, checked after footerRow.
     */
    @NonNull
    public final LinearLayout actionRow;

    /**
     * Spinner found under R.id.region_spinner, checked just before regionLabel.
     */
    @NonNull
    public final Spinner regionSpinner;

    @NonNull
    public final TextView regionLabel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView previewImage;

    /**
     * Root of the bound hierarchy, exposed through getRoot and shared with contentLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The parameter order follows bind's lookup order, not the field order, with the root passed
     * first and again eighth as contentLayout. Many neighbouring parameters share a type such as
     * Spinner, TextView or RadioButton, so a swapped argument would still compile; keep bind's
     * call aligned with this list.
     */
    private SettingsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull ImageButton saveButton, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull ListView itemList, @NonNull ImageButton addButton, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout filterRow, @NonNull ImageButton refreshButton, @NonNull RadioGroup sortGroup, @NonNull RadioButton sortAscButton, @NonNull RadioButton sortDescButton, @NonNull RadioButton sortNoneButton, @NonNull Spinner categorySpinner, @NonNull TextView categoryLabel, @NonNull Spinner regionSpinner, @NonNull TextView regionLabel, @NonNull ImageView previewImage, @NonNull ScrollView formScroll, @NonNull TextView notesText, @NonNull Spinner unitSpinner, @NonNull TextView unitLabel, @NonNull LinearLayout footerRow, @NonNull LinearLayout actionRow, @NonNull TextView statusText, @NonNull Spinner prioritySpinner) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.addButton = addButton;
        this.contentLayout = contentLayout;
        this.filterRow = filterRow;
        this.refreshButton = refreshButton;
        this.sortGroup = sortGroup;
        this.sortAscButton = sortAscButton;
        this.sortDescButton = sortDescButton;
        this.sortNoneButton = sortNoneButton;
        this.categorySpinner = categorySpinner;
        this.categoryLabel = categoryLabel;
        this.regionSpinner = regionSpinner;
        this.regionLabel = regionLabel;
        this.previewImage = previewImage;
        this.formScroll = formScroll;
        this.notesText = notesText;
        this.unitSpinner = unitSpinner;
        this.unitLabel = unitLabel;
        this.footerRow = footerRow;
        this.actionRow = actionRow;
        this.statusText = statusText;
        this.prioritySpinner = prioritySpinner;
    }

    @NonNull
	public static SettingsLayoutBinding bind(@NonNull View view) {
		// id holds the id being looked up, so when a check fails it names the missing view in the
		// exception. Example: if sort_group exists but sort_asc does not, the message names
		// sort_asc even when later views are also missing.
		int id = R.id.back_button;
		ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
		if (backButton != null) {
			id = R.id.save_button;
			ImageButton saveButton = (ImageButton) ViewBindings.findChildViewById(view, id);
			if (saveButton != null) {
				id = R.id.title_text;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
				if (titleText != null) {
					id = R.id.icon_image;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
					if (iconImage != null) {
						id = R.id.item_list;
                        ListView itemList = (ListView) ViewBindings.findChildViewById(view, id);
						if (itemList != null) {
							id = R.id.add_button;
                            ImageButton addButton = (ImageButton) ViewBindings.findChildViewById(view, id);
							if (addButton != null) {
								// The root is cast after six successful lookups; a root that is
								// not a ConstraintLayout throws ClassCastException here, before
								// filter_row is checked.
								ConstraintLayout constraintLayout = (ConstraintLayout) view;
								id = R.id.filter_row;
                                LinearLayout filterRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
								if (filterRow != null) {
									id = R.id.refresh_button;
                                    ImageButton refreshButton = (ImageButton) ViewBindings.findChildViewById(view, id);
									if (refreshButton != null) {
										id = R.id.sort_group;
                                        RadioGroup sortGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
										if (sortGroup != null) {
											id = R.id.sort_asc;
                                            RadioButton sortAscButton = (RadioButton) ViewBindings.findChildViewById(view, id);
											if (sortAscButton != null) {
												id = R.id.sort_desc;
                                                RadioButton sortDescButton = (RadioButton) ViewBindings.findChildViewById(view, id);
												if (sortDescButton != null) {
													id = R.id.sort_none;
                                                    RadioButton sortNoneButton = (RadioButton) ViewBindings.findChildViewById(view, id);
													if (sortNoneButton != null) {
														id = R.id.category_spinner;
                                                        Spinner categorySpinner = (Spinner) ViewBindings.findChildViewById(view, id);
														if (categorySpinner != null) {
															id = R.id.category_label;
                                                            TextView categoryLabel = (TextView) ViewBindings.findChildViewById(view, id);
															if (categoryLabel != null) {
																id = R.id.region_spinner;
                                                                Spinner regionSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
																if (regionSpinner != null) {
																	id = R.id.region_label;
                                                                    TextView regionLabel = (TextView) ViewBindings.findChildViewById(view, id);
																	if (regionLabel != null) {
																		id = R.id.preview_image;
                                                                        ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, id);
																		if (previewImage != null) {
																			id = R.id.form_scroll;
                                                                            ScrollView formScroll = (ScrollView) ViewBindings.findChildViewById(view, id);
																			if (formScroll != null) {
																				// notesText is resolved from R.id.warning; the local
																				// variable and the field are named differently from
																				// the id.
																				id = R.id.warning;
                                                                                TextView notesText = (TextView) ViewBindings.findChildViewById(view, id);
																				if (notesText != null) {
																					id = R.id.unit_spinner;
                                                                                    Spinner unitSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
																					if (unitSpinner != null) {
																						id = R.id.unit_label;
                                                                                        TextView unitLabel = (TextView) ViewBindings.findChildViewById(view, id);
																						if (unitLabel != null) {
																							id = R.id.footer_row;
                                                                                            LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
																							if (footerRow != null) {
																								id = R.id.action_row;
                                                                                                LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
																								if (actionRow != null) {
																									id = R.id.status_text;
                                                                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
																									if (statusText != null) {
																										id = R.id.priority_spinner;
                                                                                                        Spinner prioritySpinner = (Spinner) ViewBindings.findChildViewById(view, id);
																										if (prioritySpinner != null) {
																											// Passes the root twice, as rootView and as
																											// contentLayout, then the remaining looked-up views
																											// in lookup order, matching the constructor's 27
																											// parameters.
																											return new SettingsLayoutBinding(constraintLayout, backButton, saveButton, titleText, iconImage, itemList, addButton, constraintLayout, filterRow, refreshButton, sortGroup, sortAscButton, sortDescButton, sortNoneButton, categorySpinner, categoryLabel, regionSpinner, regionLabel, previewImage, formScroll, notesText, unitSpinner, unitLabel, footerRow, actionRow, statusText, prioritySpinner);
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

		// Reached only when a required lookup returned null. getResourceName turns the remaining
		// id into its resource name for the message, and no partial binding is returned.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@NonNull
	public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root is not attached and gets no layout params from a
		// parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SettingsLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
		// The parent is passed for layout params, but attachment is left to addView so that the
		// returned view is this layout's root.
		View view = inflater.inflate(R.layout.settings_layout, parent, false);
		// When attachToParent is true, parent must be non-null; otherwise addView throws
		// NullPointerException. bind then runs on a view that is already attached.
		if (attachToParent) {
			parent.addView(view);
		}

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
