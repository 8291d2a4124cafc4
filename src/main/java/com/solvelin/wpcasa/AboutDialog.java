/*
 * Offers two outside actions from one alert dialog: opening the app's market page or composing an
 * email to its contact address. newInstance packs the market link and the address into the
 * fragment's argument bundle, and onCreateDialog reads them back when the buttons are pressed. The
 * dialog therefore depends only on those arguments and on the ResourceIds strings.
 */
package com.solvelin.wpcasa;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * About the app: rate it in the market, or write to its contact address.
 */
public class AboutDialog extends DialogFragment {

	/**
	 * Stores both values as fragment arguments rather than fields, because the system restores
	 * argument bundles when it recreates the fragment, while plain fields would come back empty.
	 */
	public static AboutDialog newInstance(String marketUrl, String contactEmail) {
		AboutDialog dialog = new AboutDialog();
		Bundle args = new Bundle();
		args.putString("market_url", marketUrl);
		args.putString("contact_email", contactEmail);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Final so that the two click listeners below can read the same bundle when a button is
		// pressed, which can be long after the dialog was built.
		final Bundle args = getArguments();
		return new AlertDialog.Builder(getActivity())
				.setTitle(ResourceIds.app_about_title)
				.setMessage(ResourceIds.app_about_content)
				.setPositiveButton(ResourceIds.rate_app_button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(args.getString("market_url"))));
					}
				})
				.setNeutralButton(ResourceIds.contactus_button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// A mailto: URI with ACTION_SENDTO sends the user to email apps only; the
						// subject line comes from a string resource.
						startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + args.getString("contact_email")))
								.putExtra(Intent.EXTRA_SUBJECT, getString(ResourceIds.email_contact_subject)));
					}
				}).create();
	}
}
