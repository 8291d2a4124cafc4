package com.solvelin.wpcasa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solvelin.wpcasa.lib.CatMessage;
import com.solvelin.wpcasa.util.CacheUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * DrawerFragment wraps the listview with the left menu options.
 * 
 * Note that we fully rely on com.solvelin.wpcasa.DrawerAdapter to populate the listview
 * and we control the items with the contents of the messages collection.
 * 
 */
public class DrawerFragment extends Fragment implements AdapterView.OnItemClickListener {

    private Context context;
	
    private OnDrawerItemSelectedListener listener;
    
	private DrawerAdapter adapter;
	
	/**
	 * Index 0 always holds the register/login entry, which resetLoginMessage and setProfileMessage
	 * rewrite in place.
	 */
	private List messages;
	
	private ListView drawerList;
	
    private File cacheDir;
    
    /**
     * Stays en_US until onCreate replaces it with the device locale string, such as "en_US".
     */
    private String locale = Locale.US.toString();
	
	/**
	 * The name of this package.
	 */
	protected String packageName = "com.solvelin.wpcasa";

	/**
	 * The application cache directory name.
	 */
	protected String cacheDirName = "WpcasaCache/cat_rss";

	protected String trackingId = AppSettings.TRACKING_ID;

	protected boolean analyticsEnabled = AppSettings.ANALYTICS_ENABLED;
	
	protected boolean showBookmarks = AppSettings.SHOW_BOOKMARKS;
	
    /**
     * Reset the 1st item of the listview to the register/login label.
     */
    public void resetLoginMessage(){
    	((CatMessage)messages.get(0)).setTitle(getString(R.string.menu_reg_login));
    	adapter.notifyDataSetChanged();
    }
	
    /**
     * Update the 1st item of the listview to show the profile name.
     */
	public void setProfileMessage(String name) {
		
		CatMessage m = (CatMessage)messages.get(0);
		
		if (name == null || name.equals(""))
			m.setTitle(getString(R.string.menu_profile));
		else 
			m.setTitle(name);
		
    	adapter.notifyDataSetChanged();
	}
	
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Kept for onCreate, which uses it both as the Context and as the listener.
        context = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Relies on onAttach having stored the context, which the fragment lifecycle does before
        // onCreate.
        cacheDir = CacheUtils.getCacheDir(context, cacheDirName);
        
        locale =  getResources().getConfiguration().locale + "";
		
		// The host activity must implement the listener interface
		listener = (OnDrawerItemSelectedListener) context;
        
		messages = new ArrayList();
		
		//We control the position of the first message 'Register and Login'
		CatMessage menu_reg_login = new CatMessage();
		
		menu_reg_login.setId("register_login");
		menu_reg_login.setTitle(getString(R.string.menu_reg_login));
		menu_reg_login.setIcon(R.drawable.ic_menu_login);
		messages.add(menu_reg_login);
		
		CatMessage cat_by_upload = new CatMessage();
		
		cat_by_upload.setId("myuploads");
		cat_by_upload.setTitle(getString(R.string.cat_by_upload));
		cat_by_upload.setIcon(R.drawable.btn_action_set_wallpaper);
		messages.add(cat_by_upload);	
		
		if (showBookmarks) {
			CatMessage cat_by_bookmark = new CatMessage();
			
			cat_by_bookmark.setId("mybookmarks");
			cat_by_bookmark.setTitle(getString(R.string.cat_by_bookmark));		
			cat_by_bookmark.setHighlighted(true);
			cat_by_bookmark.setIcon(R.drawable.ic_bookmark);
			messages.add(cat_by_bookmark);		
		}
		
		CatMessage menu_downloads = new CatMessage();
		
		menu_downloads.setId("mydownloads");
		menu_downloads.setTitle(getString(R.string.menu_my_downloads));		
		menu_downloads.setIcon(R.drawable.btn_action_download);
		messages.add(menu_downloads);		
    }
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
        View rootView = inflater.inflate(R.layout.fragment_drawer_layout, null);  
        
        // Initialize the drawer content (ListView of commands)
        drawerList = (ListView) rootView.findViewById(R.id.left_drawer);
        
        // The adapter shares the messages list, so editing an item and calling
        // notifyDataSetChanged refreshes the row.
        adapter = new DrawerAdapter(this, context, R.layout.drawer_list_item, messages);
        
        drawerList.setAdapter(adapter);    
        
        drawerList.setOnItemClickListener(this);
        
        adapter.notifyDataSetChanged();
        
        return rootView;
    }

	@Override
	public void onItemClick(AdapterView parent, View view, int idx, long id) {
		
		// The clicked position indexes messages directly, and the host receives the id string, not
		// the position.
		String messageID = ((CatMessage)messages.get(idx)).getId();
		
		if (listener != null) {	
			listener.onDrawerItemSelected(messageID);
		}
	}
}
