/*
 * Shows a food list with a navigation drawer: MainActivity parses the raw XML resource into eight
 * parallel string arrays, one slot per record, and builds drawer rows from the distinct categories
 * it finds. A drawer tap, after a 200 ms delay, hands those arrays and the category lists to a new
 * Basketball fragment through its arguments bundle and puts that fragment in the content frame.
 * The fragment chooses records by the section number it receives, or by group, category or a name
 * filter. It rounds their values for display and fills a grid of SectionItem and EntryItem rows.
 * evaluateMenu must run before initMenu, and both before any fragment is built, because every
 * later step reads the arrays they fill.
 */
package com.velterio.goutdietlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import selrelia.EntryAdapter;
import selrelia.EntryItem;
import selrelia.SectionItem;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Owns the parsed records and the drawer; every content screen is built from the fields that
 * evaluateMenu and initMenu fill, handed to the fragment in a Bundle.
 */
public class MainActivity extends Activity {
	private DrawerLayout mDrawer;
	private CustomActionBarDrawerToggle mDrawerToggle;
	private ListView mDrawerList;
	/**
	 * Resource names read from the ns_menu_items and ns_menu_items2 arrays; each name is looked up
	 * as a string resource to title one drawer row.
	 */
	private String[] menuItems,menuItems2;
	/**
	 * Drawer adapter; initMenu and fullList fill it, and selectScreen compares positions with its
	 * count, so it must exist before either runs.
	 */
	NsMenuAdapter mAdapter;
	/**
	 * element to opn6 are parallel arrays from evaluateMenu, sized by the number of name tags:
	 * names, categories, groups, values, two extra values and two extra infos. Index i in each
	 * belongs to the same record.
	 */
	String[] element;
	String[] hint1;
	String[] opn1;
	String[] opn2;
	String[] opn3;
	String[] opn4;
	String[] opn5;
	String[] opn6;
	/**
	 * Row most recently built by initMenu; the counter assignments there change whichever row this
	 * holds at that moment.
	 */
	NsMenuItemModel mItem;
	
	/**
	 * Sized hint1.length+1 by initMenu; slot 0 stays null, and a slot holds a category name only
	 * where that category first appeared.
	 */
	String[] menuCategories;
	/**
	 * When above zero, selectScreen treats position fullcodemenu-1 as the About row for one call
	 * and then resets this to 0.
	 */
	int fullcodemenu=0;
	/**
	 * Sent as FULLCODE by selectScreen and reset to 0 by onDrawerOpened; the fragment builds its
	 * grid with evaluator1 when it receives 1.
	 */
	int fullcode=0;
	/**
	 * Position of the latest drawer tap, read by the delayed runnable when it runs rather than
	 * when the tap happens.
	 */
	int pos=0;
	/**
	 * All record names in data order; the fragment uses this list as the data for its search
	 * suggestions.
	 */
	ArrayList<String> pro=new ArrayList<String>();
	int categoryIndex=0;
	/**
	 * Distinct categories in first-appearance order after "Full List" at index 0; the fragment
	 * resolves a section p of 4 or more to the entry at p-4.
	 */
	ArrayList<String> catTest = new ArrayList<String>();

	/**
	 * Order matters: the arrays are parsed first, the adapter is created before initMenu fills it,
	 * and initMenu already requests the first content screen before the drawer list gets its
	 * adapter.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_drawer);
		// Enabling the home icon lets the drawer toggle open and close the drawer from the action
		// bar through onOptionsItemSelected.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		
		// This must run before initMenu, which sizes menuCategories from hint1 and builds one
		// drawer row per category. If parsing fails with SAXException, hint1 stays null and
		// initMenu fails inside its own catch-all before adding any category row.
		try {
			evaluateMenu();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		

		mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);

		mAdapter = new NsMenuAdapter(this);
		mDrawer.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mAdapter.clear();
		// Ends with selectScreen(-1, ""), which asks for a fragment at position -1; with fullcode
		// 0 that fragment lists every record.
		initMenu();
		// The toggle listens to drawer open and close events; onPostCreate later syncs its icon
		// with the drawer state.
		mDrawerToggle = new CustomActionBarDrawerToggle(this, mDrawer);
		mDrawer.setDrawerListener(mDrawerToggle);

		mDrawerList = (ListView) findViewById(R.id.drawer);
		if (mDrawerList != null)
			mDrawerList.setAdapter(mAdapter);

		// Positions given to this listener are adapter positions, so they follow the row order
		// initMenu built.
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
	}

	/**
	 * Drawer toggle that sets the action bar title to ns_menu_open or ns_menu_close and asks for
	 * the options menu to be rebuilt on each change.
	 */
	private class CustomActionBarDrawerToggle extends ActionBarDrawerToggle {

		/**
		 * ActionBarDrawerToggle takes the drawer icon and two string resources that describe the
		 * open and closed states.
		 */
		public CustomActionBarDrawerToggle(Activity mActivity,
				DrawerLayout mDrawerLayout) {
			super(mActivity, mDrawerLayout, R.drawable.ic_drawer,
					R.string.ns_menu_open, R.string.ns_menu_close);
		}

		@Override
		public void onDrawerClosed(View view) {
			getActionBar().setTitle(getString(R.string.ns_menu_close));
			// invalidateOptionsMenu makes the framework call onPrepareOptionsMenu again with the
			// new drawer state.
			invalidateOptionsMenu();
		}

		@Override
		public void onDrawerOpened(View drawerView) {
			// Opening the drawer resets fullcode, so a screen picked from it through selectScreen
			// gets FULLCODE 0.
			fullcode=0;
			getActionBar().setTitle(getString(R.string.ns_menu_open));
			invalidateOptionsMenu();
		}
	}

	/**
	 * Handles a drawer tap by checking the row, closing the drawer and swapping the content
	 * fragment 200 ms later on the main thread.
	 */
	private class DrawerItemClickListener implements
			ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, final int pos1,
				long id) {
			mDrawerList.setItemChecked(pos1, true);
			// pos is a field, so two taps inside the delay both run with the later position.
			pos=pos1;
			mDrawer.closeDrawer(mDrawerList);
			 // The Handler is created on the UI thread here, so the runnable also runs there and
			 // can commit the fragment transaction.
			 new Handler().postDelayed(new Runnable() {

		            @Override
		            public void run() {
				// Position 4 opens the full list sorted by name: FULLCODE 1 makes the fragment run
				// evaluator1 instead of evaluator. Position 0 matches neither branch, so that tap
				// only closes the drawer.
				if(pos==4)
				{
					System.out.println("POS=0");
					Fragment fragment = new Basketball();
					Bundle args = new Bundle();
					// The fragment stores 4 as catid, but with FULLCODE 1 it builds its first grid
					// with evaluator1, which does not read the section.
					args.putInt(Basketball.ARG_SECTION_NUMBER, pos);
					args.putInt(Basketball.FULLCODE, 1);
					args.putStringArrayList(Basketball.PRO, pro);
					args.putStringArrayList(Basketball.CATEGORY, catTest);
					args.putStringArray(Basketball.NAMES, element);
					args.putStringArray(Basketball.FOOD_CATEGORIES, hint1);
					args.putStringArray(Basketball.GROUPS, opn1);
					args.putStringArray(Basketball.VALUES, opn2);
					args.putStringArray(Basketball.EXTRA_VALUES_1, opn3);
					args.putStringArray(Basketball.EXTRA_VALUES_2, opn4);
					args.putStringArray(Basketball.EXTRA_INFOS_1, opn5);
					args.putStringArray(Basketball.EXTRA_INFOS_2, opn6);

					//Listing Sub Categories
					
					args.putStringArray(Basketball.MENU, menuCategories);
					
					fragment.setArguments(args);
					FragmentManager fragmentManager = getFragmentManager();
					fragmentManager.beginTransaction()
					.replace(R.id.contentframe, fragment).commit();
				}
				else if(pos>0)
				{

					// Guards catTest.get for positions at or past catTest's size, which get an
					// empty string instead.
					if(catTest.size()>pos)
					{
						selectScreen(pos,catTest.get(pos));
					}else{
						selectScreen(pos,"");
					}
				}
		            }
		        }, 200L); 
		}
	}

	/**
	 * Parses R.raw.data and fills the eight arrays and pro. Fields pair up by document order only:
	 * the i-th name goes with the i-th category, group, value and so on, wherever those tags sit
	 * in the tree.
	 */
	private void evaluateMenu() throws SAXException {
		getAssets();
		// try-with-resources closes the raw stream after parsing, also when parse throws.
		try (InputStream ims = getResources().openRawResource(R.raw.data)) {
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder docBuilder = null;
			try {
				docBuilder = docBuilderFactory.newDocumentBuilder();
				docBuilder.isValidating();
				// A malformed file throws SAXException, which leaves this method for onCreate to
				// catch; the arrays then stay null.
				Document doc = docBuilder.parse(ims);
				// normalize merges adjacent text nodes, so the first child read below holds a
				// tag's whole text.
				doc.getDocumentElement().normalize();

				// Each list holds every element with that tag in the document, in document order.
				NodeList quest = doc.getElementsByTagName("name");
				NodeList hint = doc.getElementsByTagName("category");
				NodeList opt1 = doc.getElementsByTagName("group");
				NodeList opt2 = doc.getElementsByTagName("value");
				NodeList opt3 = doc.getElementsByTagName("extra_value_1");
				NodeList opt4 = doc.getElementsByTagName("extra_value_2");
				NodeList opt5 = doc.getElementsByTagName("extra_info_1");
				NodeList opt6 = doc.getElementsByTagName("extra_info_2");
				// Every array has one slot per name tag. Each other tag must occur at least as
				// often, or item(i) returns null and the next call throws a NullPointerException
				// that no catch here handles.
				element = new String[quest.getLength()];
				hint1 = new String[quest.getLength()];
				opn1 = new String[quest.getLength()];
				opn2 = new String[quest.getLength()];
				opn3 = new String[quest.getLength()];
				opn4 = new String[quest.getLength()];
				opn5 = new String[quest.getLength()];
				opn6 = new String[quest.getLength()];

				for (int i = 0; i < quest.getLength(); i++) {
					// item(0) is the tag's first child; an empty tag has none, so getNodeValue
					// would be called on null. Text such as NULL is kept as is, and the fragment
					// tests for that literal.
					Node quest1 = quest.item(i).getChildNodes().item(0);
					Node hint11 = hint.item(i).getChildNodes().item(0);
					Node optn1 = opt1.item(i).getChildNodes().item(0);
					Node optn2 = opt2.item(i).getChildNodes().item(0);
					Node optn3 = opt3.item(i).getChildNodes().item(0);
					Node optn4 = opt4.item(i).getChildNodes().item(0);
					Node optn5 = opt5.item(i).getChildNodes().item(0);
					Node optn6 = opt6.item(i).getChildNodes().item(0);
					element[i] = quest1.getNodeValue();
					hint1[i] = hint11.getNodeValue();
					opn1[i] = optn1.getNodeValue();
					opn2[i] = optn2.getNodeValue();
					opn3[i] = optn3.getNodeValue();
					opn4[i] = optn4.getNodeValue();
					opn5[i] = optn5.getNodeValue();
					opn6[i] = optn6.getNodeValue();

					pro.add(element[i]);
					
					System.out.println("============>>" + opn5[i] + opn6[i]);
				}

			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds the drawer: a header and the rows named in ns_menu_items2, a second header, one row
	 * per known category in hint1, and a closing header. It also resets catTest and refills
	 * menuCategories. An exception stops the build where it happens and is only logged; the first
	 * screen is requested either way.
	 */
	private void initMenu() {
		try {
			// Removing all entries and adding "Full List" first keeps the category list's offsets
			// the same on every rebuild.
			catTest.removeAll(catTest);
			mAdapter.clear();
			menuItems = getResources().getStringArray(R.array.ns_menu_items);
			catTest.add("Full List");
			String[] menuItemsIcon = getResources().getStringArray(
					R.array.ns_menu_items_icon);
			int res = 0;
			int fruitCount = 0, vegetableCount = 0, vegeFruitCount = 0, grainCount = 0, meatCount = 0, diaryCount = 0, alcoholCount = 0, seafoodCount = 0, breadCount = 0, mealCount = 0, bakeryCount = 0, sweetCount = 0, beverageCount = 0, miscCount = 0;
			int resId;
			int iconId =getResources().getIdentifier("noicon", "drawable" , getPackageName());
			// One extra slot because categoryIndex is raised before use and can reach
			// hint1.length. With hint1 = fruits, fruits, meat, categoryIndex runs 1, 2, 3: slot 1
			// gets fruits, slot 2 stays null as a repeat, slot 3 gets meat, and catTest becomes
			// Full List, fruits, meat.
			menuCategories=new String[hint1.length+1];
			categoryIndex=0;
			mAdapter.addHeader2(R.string.ns_menu_main_header2,4);
			menuItems2 = getResources().getStringArray(R.array.ns_menu_items2);
			String[] menuItemsIcon1 = getResources().getStringArray(
					R.array.ns_menu_items_icon2);
			int res1 = 0;
			// Each name pairs by index with ns_menu_items_icon2; a shorter icon array throws
			// ArrayIndexOutOfBoundsException, which ends the build through the catch below.
			for (String item1 : menuItems2) {
				int id_title = getResources().getIdentifier(item1, "string",
						getPackageName());
				int id_icon = getResources().getIdentifier(menuItemsIcon1[res1],
						"drawable", getPackageName());
				// A name that is not snippet1, snippet2 or snippet3 builds no new row, so addItem
				// receives whatever mItem already held.
				if (item1.equalsIgnoreCase("snippet1")) {
					mItem = new NsMenuItemModel(id_title, id_icon,5);
				} else if (item1.equalsIgnoreCase("snippet2")) {
					mItem = new NsMenuItemModel(id_title, id_icon,6);
				} else if (item1.equalsIgnoreCase("snippet3")) {
					mItem = new NsMenuItemModel(id_title, id_icon,7);
				}
				if (res == 1) {
					mItem.counter = 12;
				}
				if (res == 3) {
					mItem.counter = 3;
				}

				mAdapter.addItem(mItem);

				res1 = res1 + 1;
			}

			mAdapter.addHeader(R.string.ns_menu_main_header,0);
			// categoryIndex rises for every row that matches a known category, not once per
			// distinct category. menuCategories gets a name at slot categoryIndex only on that
			// category's first appearance and stays null elsewhere; evaluator counts the non-null
			// slots. A category value not listed below gets no drawer row.
			for (String item : hint1) {
				Log.e("MENU", item);

				// The category test ignores case, but catTest.indexOf uses equals against the
				// lowercase name stored below, so a value written Fruits adds a new row and a
				// menuCategories entry at each occurrence.
				if(item.equalsIgnoreCase("fruits")){
					categoryIndex=categoryIndex+1;
					// Icon and title are resource ids found by name; getIdentifier returns 0 when
					// no resource has that name.
					iconId =getResources().getIdentifier("cate1", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet1", "string" , getPackageName());
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="fruits";
						catTest.add("fruits");
					}
					fruitCount=fruitCount+1;
						
				}else if(item.equalsIgnoreCase("vegetable")){
					categoryIndex=categoryIndex+1;
					iconId =getResources().getIdentifier("cate2", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet2", "string" , getPackageName());
					
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="vegetable";
						catTest.add("vegetable");
					}
					vegetableCount=vegetableCount+1;
				}else if(item.equalsIgnoreCase("vege/fruits")){
					categoryIndex=categoryIndex+1;
					// vege/fruits shares the cate2 icon with vegetable; only the title resource
					// differs.
					iconId =getResources().getIdentifier("cate2", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet3", "string" , getPackageName());
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="vege/fruits";
						catTest.add("vege/fruits");
					}
					vegeFruitCount=vegeFruitCount+1;
				}else if(item.equalsIgnoreCase("grains/cereals")){
					categoryIndex=categoryIndex+1;
					iconId =getResources().getIdentifier("cate4", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet4", "string" , getPackageName());
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="grains/cereals";
						catTest.add("grains/cereals");
					}
					grainCount=grainCount+1;
				}else if(item.equalsIgnoreCase("meat")){
					categoryIndex=categoryIndex+1;
					iconId =getResources().getIdentifier("cate5", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet5", "string" , getPackageName());
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="meat";
						catTest.add("meat");
					}
					meatCount=meatCount+1;
				}else if(item.equalsIgnoreCase("diary")){
					categoryIndex=categoryIndex+1;
					iconId =getResources().getIdentifier("cate6", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet6", "string" , getPackageName());
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="diary";
						catTest.add("diary");
					}
					diaryCount=diaryCount+1;
				}else if(item.equalsIgnoreCase("alcohol")){
					categoryIndex=categoryIndex+1;
					iconId =getResources().getIdentifier("cate7", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet7", "string" , getPackageName());
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="alcohol";
						catTest.add("alcohol");
					}
					alcoholCount=alcoholCount+1;
				}else if(item.equalsIgnoreCase("seafood")){
					categoryIndex=categoryIndex+1;
					iconId =getResources().getIdentifier("cate8", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet8", "string" , getPackageName());
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="seafood";
						catTest.add("seafood");
					}
					seafoodCount=seafoodCount+1;
				}else if(item.equalsIgnoreCase("breads")){
					categoryIndex=categoryIndex+1;
					iconId =getResources().getIdentifier("cate9", "drawable" , getPackageName());
					
					resId=getResources().getIdentifier("ns_menu_snippet9", "string" , getPackageName());
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="breads";
						catTest.add("breads");
					}
					breadCount=breadCount+1;
				}else if(item.equalsIgnoreCase("meals")){
					categoryIndex=categoryIndex+1;
					iconId =getResources().getIdentifier("cate10", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet10", "string" , getPackageName());
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="meals";
						catTest.add("meals");
					}
					mealCount=mealCount+1;
				}else if(item.equalsIgnoreCase("bakery")){
					categoryIndex=categoryIndex+1;
					iconId =getResources().getIdentifier("cate11", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet11", "string" , getPackageName());
					
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="bakery";
						catTest.add("bakery");
					}
					bakeryCount=bakeryCount+1;
				}else if(item.equalsIgnoreCase("sweets")){
					categoryIndex=categoryIndex+1;
					System.out.println("AAAAAAAAAAA==========>>12");
					iconId =getResources().getIdentifier("cate12", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet12", "string" , getPackageName());
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="sweets";
						catTest.add("sweets");
					}
					
					sweetCount=sweetCount+1;
				}else if(item.equalsIgnoreCase("beverages")){
					categoryIndex=categoryIndex+1;
					iconId =getResources().getIdentifier("cate13", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet13", "string" , getPackageName());
					
					if(catTest.indexOf(item)==-1)
					{
						mItem = new NsMenuItemModel(resId, iconId,0);
						mAdapter.addItem(mItem);
						menuCategories[categoryIndex]="beverages";
						catTest.add("beverages");
					}
					beverageCount=beverageCount+1;
				}else if(item.equalsIgnoreCase("misc")){
					categoryIndex=categoryIndex+1;
					// misc rows use the same noicon drawable that iconId starts with.
					iconId =getResources().getIdentifier("noicon", "drawable" , getPackageName());
					resId=getResources().getIdentifier("ns_menu_snippet14", "string" , getPackageName());
					if(catTest.indexOf(item)==-1)
					{
					mItem = new NsMenuItemModel(resId, iconId,0);
					mAdapter.addItem(mItem);
					menuCategories[categoryIndex]="misc";
					catTest.add("misc");
					}
					miscCount=miscCount+1;
				}
				// res counts hint1 entries, so after the second and fourth entries the row last
				// created gets counter 12 or 3, whatever category it belongs to.
				if (res == 1) {
					mItem.counter = 12;
				}
				if (res == 3) {
					mItem.counter = 3;
				}
				res = res + 1;
			}
	
			mAdapter.addHeader1(R.string.ns_menu_main_header3);
		} catch (Exception ee) {
			// A failure here, such as a null hint1 after a failed parse, leaves the drawer partly
			// built; the logged categoryIndex shows how far the category loop got.
			Log.e("Log", categoryIndex+"========>>     " + ee.toString());
		}
		// Outside the try, so onCreate requests a first content screen even after a failed build.
		selectScreen(-1, "");
	}

	/**
	 * Rebuilds the drawer with the fixed rows of ns_menu_items, using icons from
	 * ns_menu_items_icon3, followed by the ns_menu_items2 rows, then refreshes the list. Unlike
	 * initMenu it adds no category rows and leaves catTest and menuCategories as they are.
	 */
	public void fullList() {
		mAdapter.clear();
		mAdapter.addHeader(R.string.ns_menu_main_header,0);
		menuItems = getResources().getStringArray(R.array.ns_menu_items);
		String[] menuItemsIcon = getResources().getStringArray(R.array.ns_menu_items_icon3);
		int res = 0;
		for (String item : menuItems) {
			int id_title = getResources().getIdentifier(item, "string",	getPackageName());
			int id_icon = getResources().getIdentifier(menuItemsIcon[res],	"drawable", getPackageName());
			NsMenuItemModel mItem = new NsMenuItemModel(id_title, id_icon,0);
			// The second and fourth fixed rows carry counters 12 and 3.
			if (res == 1) {
				mItem.counter = 12;
			}
			if (res == 3) {
				mItem.counter = 3;
			}
			mAdapter.addItem(mItem);
			res = res + 1;
		}
		mAdapter.addHeader2(R.string.ns_menu_main_header2,4);
		try {
			menuItems2 = getResources().getStringArray(R.array.ns_menu_items2);
			String[] menuItemsIcon1 = getResources().getStringArray(R.array.ns_menu_items_icon2);
			int res1 = 0;
			// Starts null, so if the first name is not one of the three snippets, addItem receives
			// null; later unmatched names re-add the row before them.
			NsMenuItemModel mItem = null;
			for (String item : menuItems2) {
				int id_title = getResources().getIdentifier(item, "string", getPackageName());
				int id_icon = getResources().getIdentifier(menuItemsIcon1[res1],"drawable", getPackageName());
				if (item.equalsIgnoreCase("snippet1")) {
					mItem = new NsMenuItemModel(id_title, id_icon,5);
				} else if (item.equalsIgnoreCase("snippet2")) {
					mItem = new NsMenuItemModel(id_title, id_icon,6);
				} else if (item.equalsIgnoreCase("snippet3")) {
					mItem = new NsMenuItemModel(id_title, id_icon,7);
				}
				mAdapter.addItem(mItem);
				res1 = res1 + 1;
			}
			mAdapter.addHeader1(R.string.ns_menu_main_header3);
		} catch (Exception e) {
			Log.e("Log", e.toString());
		}
		// Redraws the drawer even if the second section failed, showing the rows added up to that
		// point.
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * syncState sets the toggle icon to the drawer's state after restored state has been applied;
	 * it needs the mDrawerToggle made in onCreate.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mDrawerToggle.syncState();
	}

	/**
	 * Forwarded so the toggle can reload its resources for the new configuration.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * The toggle consumes the home icon tap to open or close the drawer; other items fall through
	 * to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	
	/**
	 * Shows the About dialog for the last drawer row, or else a new Basketball fragment for
	 * position, built from the activity's arrays and lists.
	 */
	public void selectScreen(int position, String cat) {
		// fullcodemenu, when set, replaces the last-row test for one call: position fullcodemenu-1
		// gets the dialog, any other position does nothing, and fullcodemenu returns to 0.
		if (fullcodemenu > 0) {
			if (position == (fullcodemenu-1)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
				 builder.setTitle("About Us");
				// This setMessage overload takes a string resource id, here found by the name
				// about_us.
				builder.setMessage(getResources().getIdentifier("about_us", "string" , getPackageName())).setCancelable(false)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// do nothing
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
				
			} 
			fullcodemenu = 0;
		} else 
		{

			// The last adapter row acts as the About entry. With an empty adapter, count minus one
			// is -1, so the first selectScreen(-1, "") shows the dialog instead of a fragment;
			// this happens when hint1 is null, since initMenu then fails before adding any row.
			if (position == mAdapter.getCount() - 1) {
				AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
				 builder.setTitle("About Us");
				builder.setMessage(getResources().getIdentifier("about_us", "string" , getPackageName())).setCancelable(false)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// do nothing
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
			} else {
				System.out.println("========Ordinary=======>>");
				// update the main content by replacing fragments
				Fragment fragment = new Basketball();
				// A fresh fragment per call; its whole state comes from these arguments, so all
				// eight arrays must be packed in the same record order.
				Bundle args = new Bundle();
				args.putInt(Basketball.ARG_SECTION_NUMBER, position);
				// FULLCODE 0 makes the fragment run evaluator(position, ""), and 1 makes it run
				// evaluator1.
				args.putInt(Basketball.FULLCODE, fullcode);
				args.putStringArrayList(Basketball.PRO, pro);
				args.putStringArray(Basketball.MENU, menuCategories);
				args.putStringArrayList(Basketball.CATEGORY, catTest);
				
				
				args.putStringArray(Basketball.NAMES, element);
				args.putStringArray(Basketball.FOOD_CATEGORIES, hint1);
				args.putStringArray(Basketball.GROUPS, opn1);
				args.putStringArray(Basketball.VALUES, opn2);
				args.putStringArray(Basketball.EXTRA_VALUES_1, opn3);
				args.putStringArray(Basketball.EXTRA_VALUES_2, opn4);
				args.putStringArray(Basketball.EXTRA_INFOS_1, opn5);
				args.putStringArray(Basketball.EXTRA_INFOS_2, opn6);
				fragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();
				fragmentManager.beginTransaction()
				.replace(R.id.contentframe, fragment).commit();
			}
		}
	}

	/**
	 * Content fragment for one drawer selection. All data arrives in its arguments under the keys
	 * below, and NAMES to EXTRA_INFOS_2 must have the same length, aligned by record.
	 */
	public static class Basketball extends Fragment {
		/**
		 * The empty public constructor lets the framework recreate the fragment by itself, after
		 * which onCreateView rebuilds everything from getArguments.
		 */
		public Basketball() {
		}
		/**
		 * Bundle keys shared with MainActivity; both sides must use these constants for the
		 * arguments to line up.
		 */
		public static final String FULLCODE = "full";
		public static final String ARG_SECTION_NUMBER = "position";
		public static final String CAT = "CAT";
		public static final String NAMES = "ARA1", FOOD_CATEGORIES = "ARA2", GROUPS = "ARA3",
				VALUES = "ARA4", EXTRA_VALUES_1 = "ARA5", EXTRA_VALUES_2 = "ARA6";
		protected static final String EXTRA_INFOS_1="ARA7",EXTRA_INFOS_2="ARA8";
		public static final String CATEGORY = "category";
		public static final String PRO = "pro";
		public static final String MENU="list";
		/**
		 * Section number from ARG_SECTION_NUMBER; the search button changes it to -1, and it stays
		 * so until onCreateView reads the argument again.
		 */
		int catid=0;
		int fullcode=0;
		
		/**
		 * Replaced by the PRO list from the arguments and then used as the suggestion data.
		 */
		ArrayList<String> products = new ArrayList<String>();
		ArrayList<String> categories =new ArrayList<String>();

		String[] element;
		String[] hint1;
		String[] opn1;
		String[] opn2;
		String[] opn3;
		String[] opn4;
		String[] opn5;
		String[] opn6;
		GridView gv1;
		/**
		 * Result of evaluator1's rounding for the current row; it keeps the last value between
		 * rows.
		 */
		String roundedValue = "";

		/**
		 * Builds the screen: banner ad, result grid and search box. It reads all data from the
		 * arguments, fills the grid once, and wires search, enter key, IME search and suggestion
		 * clicks.
		 */
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Inflated without attaching; the framework adds the returned view to container.
			View rootView = inflater.inflate(R.layout.fragment, container,
					false);
			System.out.println("ISIDE FRAGMENT");
			categories.removeAll(categories);

		// Create an ad.
		    adView = new AdView(getActivity());
		    adView.setAdSize(AdSize.BANNER);
		    adView.setAdUnitId(getString(R.string.ad_unit_id));

		    // Add the AdView to the view hierarchy.
		    RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.adLayout);
		    // The banner lives in this fragment's adLayout, and onPause, onResume and onDestroy
		    // pass the fragment's lifecycle on to it.
		    layout.addView(adView);

		    // Create an ad request with the emulator registered as a test device.
		    AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		        .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
		        .build();

		    // Start loading the ad in the background.
		    adView.loadAd(adRequest);
		    
			// ll1 holds the result grid and lv the suggestion list, which stays hidden until the
			// user types.
			ll1 = (ListView) rootView.findViewById(R.id.gridView1); 
			lv = (ListView) rootView.findViewById(R.id.listView1autosearch);
			lv.setVisibility(View.INVISIBLE);
			// Bundle.getInt returns 0 and the array getters return null for a missing key, so a
			// fragment shown without these arguments gets section 0 and null arrays.
			catid = getArguments().getInt(ARG_SECTION_NUMBER);
			fullcode=getArguments().getInt(FULLCODE);
			products = getArguments().getStringArrayList(PRO);
			categories=getArguments().getStringArrayList(CATEGORY);
			// The eight arrays come back in the layout MainActivity packed them in; the evaluators
			// index all of them with the same i.
			element = getArguments().getStringArray(NAMES);
			hint1 = getArguments().getStringArray(FOOD_CATEGORIES);
			opn1= getArguments().getStringArray(GROUPS);
			opn2= getArguments().getStringArray(VALUES);
			opn3= getArguments().getStringArray(EXTRA_VALUES_1);
			opn4= getArguments().getStringArray(EXTRA_VALUES_2);
			opn5= getArguments().getStringArray(EXTRA_INFOS_1);
			opn6= getArguments().getStringArray(EXTRA_INFOS_2);
			// categories is null when CATEGORY was not set, and the catch keeps the log call from
			// ending onCreateView.
			try{
			Log.d("CATEGORIES IN FRAGMENT ===>> ",categories.toString());
			}catch(Exception e) {
				Log.e("EE", e.toString());
			}
			// The suggestion adapter filters over the full name list, and the text watcher passes
			// every edit to its filter and shows the suggestion list.
			adapter1 = new ArrayAdapter<String>(getActivity(), R.layout.list_item, R.id.product_name, products);
			lv.setAdapter(adapter1);
			// evaluator counts the non-null slots of this array in its fullcode 0 branch, and the
			// search click logs its length.
			menuCategories=getArguments().getStringArray(MENU);

			searchfi = (EditText) rootView.findViewById(R.id.editText1);
			searchfi.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// ArrayAdapter filters in the background and updates lv when done; the list is
					// made visible on every change, also when the text is cleared.
					adapter1.getFilter().filter(s);
					lv.setVisibility(View.VISIBLE);
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
			searchfi.setOnKeyListener(new View.OnKeyListener() {

				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// the enter key runs the same search as the search button
					if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
						sear.performClick();
						return true;
					}
					return false;
				}
			});
			// The IME search action also clicks the search button; other actions return false so
			// the default handling runs.
			searchfi.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if (actionId == EditorInfo.IME_ACTION_SEARCH) {
						sear.performClick();
						return true;
					}
					return false;
				}
			});
			
			// Assigned after the listeners above are set up; they only use sear when they fire,
			// after onCreateView has returned.
			sear = (ImageButton) rootView.findViewById(R.id.searchButton);
			
			// fullcode 1 shows the full sorted list; otherwise catid picks the rows and the name
			// filter starts empty.
			if(fullcode==1)
			{
				evaluator1();
			}else{
			evaluator(catid,"");
			}
			// Keeps the soft keyboard hidden when the screen opens, although the search box is on
			// it.
			getActivity().getWindow().setSoftInputMode(
				      WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			sear.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String search_key = searchfi.getText().toString();
					
					System.out.println("==get button==>>"+search_key+"====>>"+catid+"====Len"+menuCategories.length);
					// A search switches to -1, so evaluator drops the drawer section and matches
					// names over all records, in both fullcode modes; later searches keep -1.
					catid=-1;
					try{
						// Exceptions from building rows, such as an index past categories, are
						// logged here instead of ending the app.
						evaluator(catid, search_key);
					
					}catch(Exception ee){
						Log.e("Exception rised",ee.toString());
					}
				}
			});

			// Shows a detail dialog for each record whose name equals the clicked suggestion
			// ignoring case; duplicate names open one dialog each.
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					// Empties the suggestion list before the dialogs open.
					lv.setAdapter(null);
					for (int s = 0; s < element.length; ++s) {
						if (element[s].equalsIgnoreCase((((TextView) view
								.findViewById(R.id.product_name)).getText())
								.toString())) {
							String opt1 = opn1[s];
							String opt2 = opn2[s];
							String opt3 = opn3[s];
							String opt4 = opn4[s];
							AlertDialog.Builder builder = new AlertDialog.Builder(
									getActivity());
							builder.setTitle(element[s]);
							// Both extras equal to NULL in any case mark a plain record, and only
							// opn1 is shown as the individual servings line; the evaluators test
							// for NULL case-sensitively.
							if (opt3.equalsIgnoreCase("NULL")
									&& opt4.equalsIgnoreCase("NULL")) {
								builder.setMessage("Individual Servings:" + opt1)
								.setCancelable(true)
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog,
													int id) {
												// do nothing
											}
										});
							} else {
								// Other records show four lines: opn1 and opn3 as the two servings
								// lines, and opn2 and opn4 as the two sizes with gms appended.
								builder.setMessage(
										"Individual servings = " + opt1
												+ "\n" + "Fish servings = " + opt3
												+ "\n" + "Serving size = "
												+ opt2 + " gms" + "\n"
												+ "Fish serving size = " + opt4
												+ " gms").setCancelable(true)
										.setPositiveButton("OK",
												new DialogInterface.OnClickListener() {

													@Override
													public void onClick(DialogInterface dialog,
															int id) {
														// do nothing
													}
												});
							}
							AlertDialog alert = builder.create();
							alert.show();
						}
					}
				}
			});
			return rootView;
		}

		/**
		 * Recreated around items every time a grid is built.
		 */
		EntryAdapter customGridAdapter;
		ListView ll1, lv;
		/**
		 * Group names in drawer order for positions 1 to 3; the row code val maps the same names
		 * to 1, 2 and 3.
		 */
		String[] group = {"high","moderate","low"};
		ArrayAdapter<String> adapter1;
		ImageButton sear;
		/**
		 * Raw list of SectionItem and EntryItem rows that each new EntryAdapter wraps; evaluator
		 * clears it in place, while evaluator1 only appends.
		 */
		ArrayList items = new ArrayList<>();
		EditText searchfi;
		String catString = "";
		String[] menuCategories;

		private AdView adView;

		/**
		 * Destroys the banner before the fragment goes away.
		 */
		@Override
		public void onDestroy() {
		    if (adView != null) {
		      adView.destroy();
		    }
		    super.onDestroy();
		  }

		/**
		 * Exceptions from resuming the banner are caught and ignored, so they do not stop the
		 * fragment from resuming.
		 */
		@Override
		public void onResume() {
		    super.onResume();
		    try{
		      if (adView != null) {
		        adView.resume();
		      }
		    }catch(Exception e)
		    {
		    	
		    }
		  }

		  /**
		   * Pauses the banner before the fragment itself pauses.
		   */
		  @Override
		  public void onPause() {
		    if (adView != null) {
		      adView.pause();
		    }
		    super.onPause();
		  }
		
		/**
		 * Builds the grid for the full list: every row, sorted by name. Rounded values go into
		 * roundedValue and leave opn2 untouched. items is not cleared here, so each call appends to it.
		 * If any name is null, compareTo throws, the catch logs and returns, and the grid is not
		 * updated.
		 */
		void evaluator1(){
			
			try {
			    // Each record becomes a map with keys name, categ, group, value, serv, fat, serv1
			    // and fat1 for element, hint1, opn1, opn2 and opn3 to opn6, so sorting keeps a
			    // record's fields together.
			    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
			    for (int i = 0; i < element.length; i++) {
			        Map<String, String> map = new HashMap<String, String>();
			        map.put("name", element[i]);
			        
			        map.put("categ", hint1[i]);
			        map.put("group", opn1[i]);
			        map.put("value", opn2[i]);
			        map.put("serv", opn3[i]);
			        map.put("fat", opn4[i]);
			      
			        map.put("serv1", opn5[i]);
			        map.put("fat1", opn6[i]);
			        list.add(map);
			    }
			    
			    // sorts the entries by name
			    Comparator<Map<String, String>> mapComparator = new Comparator<Map<String, String>>() {
			        private final String key = "name";

			        public int compare(Map<String, String> first,
			                Map<String, String> second) {
			            String firstValue = first.get(key);
			            String secondValue = second.get(key);
			            return firstValue.compareTo(secondValue);
			        }
			    };

			    // compareTo orders by UTF-16 code units, so capitals sort before lowercase:
			    // Zucchini comes before apple.
			    Collections.sort(list, mapComparator);

			    for (int i = 0; i < list.size(); i++) 
			    {
				    	String temp1=list.get(i).get("serv");
						String temp2=list.get(i).get("fat");
						String serv1=list.get(i).get("serv1");
				    	String fat1=list.get(i).get("fat1");
				    		
					    	// Both extras equal to the text NULL give a SectionItem; equals is
					    	// case-sensitive, so null in lowercase yields an EntryItem.
					    	if(temp1.equals("NULL") && temp2.equals("NULL"))
					    	{
				    		Log.d("Condintion", "=========FULL=====>>4===>>1");
							 
							  if(list.get(i).get("value").contains("."))
							 {
								 
								 // Rounds the value half up to one decimal for display. The digits
								 // come from the source text after its dot. 2.37 gives "0.37", so
								 // dot is "3"; the next digit, 7, is at least 5, and the result is
								 // "2.4". 2.32 stays "2.3", and 2.96 carries into "3.0". A one-digit
								 // fraction such as 1.5, which gives "0.5", makes substring(3, 4)
								 // throw, and the catch then keeps the raw value.
								 double Gval=Double.parseDouble(list.get(i).get("value"));
								 // The cast truncates toward zero, so 2.37 gives 2, and the tenths
								 // come from the text rather than from Gval.
								 long fullPart=(long) Gval;
								String floatVal="0"+list.get(i).get("value").substring(list.get(i).get("value").indexOf("."));
								floatVal= new StringBuilder().append(floatVal).toString();
								try{
									String dot=floatVal.substring(2, 3);
									int non=Integer.parseInt(floatVal.substring(3, 4));
									
									if(non>=5)
									{
										// Only a tenths digit of 9 carries: (9+1)/10 is 1, and any
										// smaller digit gives 0.
										fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
										// The tenths wrap to 0 on a carry: 0.95 has dot 9, so dot
										// becomes 0 and fullPart rises from 0 to 1, giving 1.0.
										dot= ""+((Integer.parseInt(dot)+1)%10);
									
										String FP=String.valueOf(fullPart);
										roundedValue=new StringBuilder().append(FP).append(".").append(dot).toString();
									}else
									{
										String FP=String.valueOf(fullPart);
										roundedValue=new StringBuilder().append(FP).append(".").append(dot).toString();
									}
								}catch(Exception e)
								{
									roundedValue=list.get(i).get("value");
								}
							 
							 }else{
						    	 roundedValue=list.get(i).get("value");
							 }
							 
							 	// val is 1 for high, 2 for moderate, 3 for low and 0 for any other
							 	// text, including a different case.
							 	int val=0;
							 	if(list.get(i).get("group").equals("high"))
							 	{
							 		val=1;
							 	}else if(list.get(i).get("group").equals("moderate"))
							 	{
							 		val=2;
							 	}else if(list.get(i).get("group").equals("low"))
							 	{
							 		val=3;
							 	}
							  items.add(new SectionItem(roundedValue,list.get(i).get("name"),val));
					    	}else{
					    		// temp3 and temp4 bring opn5 and opn6 into the EntryItem after
					    		// opn3 and opn4.
					    		String temp3=list.get(i).get("serv1");
					    		String temp4=list.get(i).get("fat1");
					    		Log.d("Condintion", "===================>>4===>>2");
							    if(list.get(i).get("value").contains("."))
							    {
									  // Same rounding as the SectionItem branch; only the row type
									  // differs.
									  double Gval=Double.parseDouble(list.get(i).get("value"));
									 long fullPart=(long) Gval;
									String floatVal="0"+list.get(i).get("value").substring(list.get(i).get("value").indexOf("."));
									floatVal= new StringBuilder().append(floatVal).toString();
									try{
										String dot=floatVal.substring(2, 3);
										int non=Integer.parseInt(floatVal.substring(3, 4));
										
										if(non>=5)
										{
											fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
											dot= ""+((Integer.parseInt(dot)+1)%10);
										
											String FP=String.valueOf(fullPart);
											roundedValue=new StringBuilder().append(FP).append(".").append(dot).toString();
										}else
										{
											String FP=String.valueOf(fullPart);
											roundedValue=new StringBuilder().append(FP).append(".").append(dot).toString();
										}
									}catch(Exception e)
									{
										roundedValue=list.get(i).get("value");
									}
								  }else{
							    	 roundedValue=list.get(i).get("value");
								  }
							  int val=0;
							 	if(list.get(i).get("group").equals("high"))
							 	{
							 		val=1;
							 	}else if(list.get(i).get("group").equals("moderate"))
							 	{
							 		val=2;
							 	}else if(list.get(i).get("group").equals("low"))
							 	{
							 		val=3;
							 	}
							 	// EntryItem gets the rounded value, the name, both extra values,
							 	// both extra infos and the group code, in that order.
							 	items.add(new EntryItem(roundedValue,list.get(i).get("name"),temp1,temp2,temp3,temp4,val));
					    	}
			    }
			}catch(Exception e)
			{
				// A failure drops the grid update for this call, but rows already appended to
				// items stay there until evaluator clears the list.
				Log.e("FULL LIST .... ERROR",e.toString());
				return;
			}
			try{
	            // Activity.runOnUiThread runs the action at once when called on the UI thread, as
	            // from onCreateView; if the fragment is detached, getActivity returns null and the
	            // empty catch swallows the exception.
	            getActivity().runOnUiThread(new Runnable()
	            {
	              public void run()
	              {
	          // A new adapter wraps the same items list on each build.
	          customGridAdapter = new EntryAdapter(getActivity(), items);
				
			  ll1.setAdapter(customGridAdapter);
	              }
	            });
	            }
			catch(Exception e){
			}
		}

		/**
		 * Rebuilds items and the grid for one drawer selection. A position of 1 to 3 keeps rows
		 * whose group is group[position-1], that is high, moderate or low. A position of 4 and up
		 * keeps rows whose category equals categories.get(position-4); index 0 there is "Full List".
		 * A position of -1 or 0 keeps every row, and filteritem narrows the result further by name.
		 * A row whose opn3 and opn4 are both the text "NULL" becomes a SectionItem; any other row
		 * becomes an EntryItem. The last int is 1, 2 or 3 for high, moderate or low, and 0
		 * otherwise. Rows keep data order, unlike evaluator1, which sorts them by name.
		 */
		final void evaluator(int position,String filteritem)
		{
			// items is emptied in place; the grid's current adapter wraps this same list.
			items.removeAll(items);
			int item_length=0;
			String temp1,temp2;
			// fullcode chooses between two branch sets that read positions differently; the else
			// part below serves fullcode 1.
			if(fullcode!=1){
				item_length=0;
				// item_length counts the named menuCategories slots and is used in the log line of
				// the unfiltered section branch.
				for(String t:menuCategories)
				{
					if(t!=null)
					{
						item_length=item_length+1;
					}
				}
			    // Branch 1: a drawer section with a name filter; a record must match both.
			    if(position>0 && filteritem!=""){
			    	Log.e("Condition","1====>>"+position);
			    
			    	for (int i = 0; i < element.length; i++) {
					if(position<4)
					{
						// position 1, 2 and 3 map to group[0], group[1] and group[2]; the comparison
						// ignores case.
						if (opn1[i].equalsIgnoreCase(group[position-1])){
							// Together the clauses give a case-insensitive substring match: App
							// matches Apple through the lowercase contains, and an empty filter
							// matches every name.
							if (element[i].contains(filteritem)||element[i].equalsIgnoreCase(filteritem)||
									element[i].toLowerCase().contains(filteritem.toLowerCase())||
									element[i].equalsIgnoreCase(filteritem)||
									element[i].toUpperCase().contains(filteritem.toLowerCase())) {
							    		temp1=opn3[i];
							    		temp2=opn4[i];
							    		// The row type depends only on whether both extras are the
							    		// text NULL.
							    		if(temp1.equals("NULL") && temp2.equals("NULL"))
							    		{
											 if(opn2[i].contains("."))
											 {
												 // This is the same rounding as in evaluator1, but
												 // the result overwrites opn2[i]. The grid, later
												 // evaluator calls and the detail dialog's serving
												 // size all read the rounded string. Rounding again
												 // leaves a rounded value unchanged: "2.4" gives
												 // "0.4", which has no second digit, so it stays
												 // "2.4". If reading the digits fails,
												 // opn2[i] keeps its old value.
												 double Gval=Double.parseDouble(opn2[i]);
												// Gval is parsed only for its whole part; text
												// containing a dot that is not a number throws
												// NumberFormatException outside the inner try,
												// ending evaluator before the grid update.
												long fullPart=(long) Gval;
												String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
												floatVal= new StringBuilder().append(floatVal).toString();
													try{
														// floatVal starts with "0.", so index 2 is the
														// tenths digit and index 3 the hundredths digit that
														// decides the rounding.
														String dot=floatVal.substring(2, 3);
														String non=floatVal.substring(3, 4);
														// Only the hundredths digit counts: 1.249 gives 1.2
														// and 1.250 gives 1.3.
														if(Integer.parseInt(non)>=5)
														{
															fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
															dot= ""+((Integer.parseInt(dot)+1)%10);
															String FP=String.valueOf(fullPart);
															opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
														}else
														{
															String FP=String.valueOf(fullPart);
															opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
														}
													}catch(Exception e)
													{
													}
											 }
							    			 // val uses equals while the group test above ignores
							    			 // case, so a group written High passes the filter but
							    			 // gets code 0.
							    			 int val=0;
											 	if(opn1[i].equals("high"))
											 	{
											 		val=1;
											 	}else if(opn1[i].equals("moderate"))
											 	{
											 		val=2;
											 	}else if(opn1[i].equals("low"))
											 	{
											 		val=3;
											 	}
											 // String.valueOf returns the same text here, or the
											 // word null if opn2[i] is null.
											 items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
										}else{
											// Same rounding as for SectionItem rows, applied
											// before building an EntryItem.
											if(opn2[i].contains("."))
											 {
												 double Gval=Double.parseDouble(opn2[i]);
												long fullPart=(long) Gval;
												String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
												floatVal= new StringBuilder().append(floatVal).toString();
													try{
														String dot=floatVal.substring(2, 3);
														String non=floatVal.substring(3, 4);
														if(Integer.parseInt(non)>=5)
														{
															fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
															dot= ""+((Integer.parseInt(dot)+1)%10);
															String FP=String.valueOf(fullPart);
															opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
														}else
														{
															String FP=String.valueOf(fullPart);
															opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
														}
													}catch(Exception e)
													{
													}
											 }
											int val=0;
										 	if(opn1[i].equals("high"))
										 	{
										 		val=1;
										 	}else if(opn1[i].equals("moderate"))
										 	{
										 		val=2;
										 	}else if(opn1[i].equals("low"))
										 	{
										 		val=3;
										 	}
											items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
										}
							}
							}
						}else{ 
						// The category must equal categories.get(position-4) with case included,
						// unlike the unfiltered branch. position-4 must be below
						// categories.size(), or get throws and evaluator ends before the grid
						// update.
						if (hint1[i].equals(categories.get(position-4)))
						{
				    			  // No upper-case clause here, but the lowercase contains already
				    			  // gives a case-insensitive substring match.
				    			  if (element[i].contains(filteritem)||
											element[i].toLowerCase().contains(filteritem.toLowerCase())||
											element[i].equalsIgnoreCase(filteritem)||
											element[i].toLowerCase().equalsIgnoreCase(filteritem.toLowerCase()))
				    			  {
							    	temp1=opn3[i];
							    		temp2=opn4[i];
							    		if(temp1.equals("NULL") && temp2.equals("NULL"))
							    		{
											 if(opn2[i].contains("."))
											 {
												 double Gval=Double.parseDouble(opn2[i]);
												long fullPart=(long) Gval;
												String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
												floatVal= new StringBuilder().append(floatVal).toString();
													try{
														String dot=floatVal.substring(2, 3);
														String non=floatVal.substring(3, 4);
														if(Integer.parseInt(non)>=5)
														{
															fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
															dot= ""+((Integer.parseInt(dot)+1)%10);
															String FP=String.valueOf(fullPart);
															opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
														}else
														{
															String FP=String.valueOf(fullPart);
															opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
														}
													}catch(Exception e)
													{
													}
											 }
							    			 int val=0;
											 	if(opn1[i].equals("high"))
											 	{
											 		val=1;
											 	}else if(opn1[i].equals("moderate"))
											 	{
											 		val=2;
											 	}else if(opn1[i].equals("low"))
											 	{
											 		val=3;
											 	}
												items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
							    			 }else{
							    				    if(opn2[i].contains("."))
												 {
													 double Gval=Double.parseDouble(opn2[i]);
													long fullPart=(long) Gval;
													String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
													floatVal= new StringBuilder().append(floatVal).toString();
														try{
															String dot=floatVal.substring(2, 3);
															String non=floatVal.substring(3, 4);
															if(Integer.parseInt(non)>=5)
															{
																fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
																dot= ""+((Integer.parseInt(dot)+1)%10);
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}else
															{
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}
														}catch(Exception e)
														{
														}
												 }
							    			    int val=0;
												 	if(opn1[i].equals("high"))
												 	{
												 		val=1;
												 	}else if(opn1[i].equals("moderate"))
												 	{
												 		val=2;
												 	}else if(opn1[i].equals("low"))
												 	{
												 		val=3;
												 	}
												items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
							    		  }
								}
						    }	
					}
				}
				}else if(position>0 && filteritem == ""){
					// Branch 2: a drawer section without a filter lists every record of that group
					// or category in data order.
					Log.e("Condition","2===>>"+position+"====>"+(item_length+2));
					String fg=position+"";
					Log.d("Searching here 11",fg);
					for (int i = 0; i < element.length; i++) {
					 if(position<4)
					 {
						 // Position 2, for example, keeps the records whose group is moderate in
						 // any case.
						 if (opn1[i].equalsIgnoreCase(group[position-1])){
							 			temp1=opn3[i];
							 		temp2=opn4[i];
							    		if(temp1.equals("NULL") && temp2.equals("NULL"))
							    		{
											 if(opn2[i].contains("."))
											 {
												 double Gval=Double.parseDouble(opn2[i]);
												long fullPart=(long) Gval;
												String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
												floatVal= new StringBuilder().append(floatVal).toString();
													try{
														String dot=floatVal.substring(2, 3);
														String non=floatVal.substring(3, 4);
														if(Integer.parseInt(non)>=5)
														{
															fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
															dot= ""+((Integer.parseInt(dot)+1)%10);
															String FP=String.valueOf(fullPart);
															opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
														}else
														{
															String FP=String.valueOf(fullPart);
															opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
														}
													}catch(Exception e)
													{
													}
											 }
							    			 int val=0;
											 	if(opn1[i].equals("high"))
											 	{
											 		val=1;
											 	}else if(opn1[i].equals("moderate"))
											 	{
											 		val=2;
											 	}else if(opn1[i].equals("low"))
											 	{
											 		val=3;
											 	}
												items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
							    			 }else{
													 if(opn2[i].contains("."))
													 {
														 double Gval=Double.parseDouble(opn2[i]);
														long fullPart=(long) Gval;
														String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
														floatVal= new StringBuilder().append(floatVal).toString();
															try{
																String dot=floatVal.substring(2, 3);
																String non=floatVal.substring(3, 4);
																if(Integer.parseInt(non)>=5)
																{
																	fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
																	dot= ""+((Integer.parseInt(dot)+1)%10);
																	String FP=String.valueOf(fullPart);
																	opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
																}else
																{
																	String FP=String.valueOf(fullPart);
																	opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
																}
															}catch(Exception e)
															{
															}
													 }
									    			    int val=0;
														 	if(opn1[i].equals("high"))
														 	{
														 		val=1;
														 	}else if(opn1[i].equals("moderate"))
														 	{
														 		val=2;
														 	}else if(opn1[i].equals("low"))
														 	{
														 		val=3;
														 	}
													items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
							    		 }
							}
					}else{
						 // Categories compare ignoring case here; categories.get(1) is the first
						 // category after Full List, so position 5 lists the first category found
						 // in the data.
						 if (hint1[i].equalsIgnoreCase(categories.get(position-4)))
						 	{
							 temp1=opn3[i];
						    		temp2=opn4[i];
						    		if(temp1.equals("NULL") && temp2.equals("NULL"))
						    		{
										 if(opn2[i].contains("."))
										 {
											 double Gval=Double.parseDouble(opn2[i]);
											long fullPart=(long) Gval;
											String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
											floatVal= new StringBuilder().append(floatVal).toString();
												try{
													String dot=floatVal.substring(2, 3);
													String non=floatVal.substring(3, 4);
													if(Integer.parseInt(non)>=5)
													{
														fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
														dot= ""+((Integer.parseInt(dot)+1)%10);
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}else
													{
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}
												}catch(Exception e)
												{
												}
										 }
						    			 int val=0;
										 	if(opn1[i].equals("high"))
										 	{
										 		val=1;
										 	}else if(opn1[i].equals("moderate"))
										 	{
										 		val=2;
										 	}else if(opn1[i].equals("low"))
										 	{
										 		val=3;
										 	}
											items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
						    			 }
						    			 else{
												 if(opn2[i].contains("."))
												 {
													 double Gval=Double.parseDouble(opn2[i]);
													long fullPart=(long) Gval;
													String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
													floatVal= new StringBuilder().append(floatVal).toString();
														try{
															String dot=floatVal.substring(2, 3);
															String non=floatVal.substring(3, 4);
															if(Integer.parseInt(non)>=5)
															{
																fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
																dot= ""+((Integer.parseInt(dot)+1)%10);
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}else
															{
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}
														}catch(Exception e)
														{
														}
												 }
								    			    int val=0;
													 	if(opn1[i].equals("high"))
													 	{
													 		val=1;
													 	}else if(opn1[i].equals("moderate"))
													 	{
													 		val=2;
													 	}else if(opn1[i].equals("low"))
													 	{
													 		val=3;
													 	}
												items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
						    		 }	
						 	}
					}
					}
				}else if(position>-2 && filteritem != ""){
					// Branch 3: no positive section but a filter, which covers the search button's
					// -1 and section 0; every record is tested by name alone.
					Log.e("Condition","3==>"+filteritem);
					for (int i = 0; i < element.length; i++) {
						 		 if (element[i].contains(filteritem)||element[i].equalsIgnoreCase(filteritem)||
										element[i].toLowerCase().contains(filteritem.toLowerCase())||
										element[i].equalsIgnoreCase(filteritem)||
										element[i].toUpperCase().contains(filteritem.toLowerCase()))
						 			{
							 temp1=opn3[i];
						    		temp2=opn4[i];
						    		// NULL extras become empty strings only to pick the row type;
						    		// the EntryItem below still gets the raw opn3 to opn6.
						    		if(temp1.equals("NULL"))
						    		{
						    			temp1="";
						    		}
						    		if(temp2.equals("NULL"))
						    		{
						    			temp2="";
						    		}
						    		if(temp1.equals("") && temp2.equals(""))
						    		{
										 if(opn2[i].contains("."))
										 {
											 double Gval=Double.parseDouble(opn2[i]);
											long fullPart=(long) Gval;
											String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
											floatVal= new StringBuilder().append(floatVal).toString();
												try{
													String dot=floatVal.substring(2, 3);
													String non=floatVal.substring(3, 4);
													if(Integer.parseInt(non)>=5)
													{
														fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
														dot= ""+((Integer.parseInt(dot)+1)%10);
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}else
													{
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}
												}catch(Exception e)
												{
												}
										 }
						    			 int val=0;
										 	if(opn1[i].equals("high"))
										 	{
										 		val=1;
										 	}else if(opn1[i].equals("moderate"))
										 	{
										 		val=2;
										 	}else if(opn1[i].equals("low"))
										 	{
										 		val=3;
										 	}
											items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
						    			 }
						    			 else{
						    			 if(opn2[i].contains("."))
												 {
													 double Gval=Double.parseDouble(opn2[i]);
													long fullPart=(long) Gval;
													String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
													floatVal= new StringBuilder().append(floatVal).toString();
														try{
															String dot=floatVal.substring(2, 3);
															String non=floatVal.substring(3, 4);
															if(Integer.parseInt(non)>=5)
															{
																fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
																dot= ""+((Integer.parseInt(dot)+1)%10);
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}else
															{
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}
														}catch(Exception e)
														{
														}
												 }
								    			    int val=0;
													 	if(opn1[i].equals("high"))
													 	{
													 		val=1;
													 	}else if(opn1[i].equals("moderate"))
													 	{
													 		val=2;
													 	}else if(opn1[i].equals("low"))
													 	{
													 		val=3;
													 	}
												items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
						    			 }
						 		 }
					}
				}else if(catid>-2 && filteritem == ""){
					// Branch 4: no filter and a catid above -2, which lists every record; the
					// first screen at -1 ends up here. It tests the field catid, set from the same
					// argument as position.
					Log.e("Condition","4");
					for (int i = 0; i < element.length; i++) {
						temp1=opn3[i];
			    		temp2=opn4[i];
			    		if(temp1.equals("NULL") && temp2.equals("NULL"))
			    		{
			    			Log.d("Condintion", "===================>>4===>>1");
							 if(opn2[i].contains("."))
							 {
								 double Gval=Double.parseDouble(opn2[i]);
								long fullPart=(long) Gval;
								String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
								floatVal= new StringBuilder().append(floatVal).toString();
									try{
										String dot=floatVal.substring(2, 3);
										String non=floatVal.substring(3, 4);
										if(Integer.parseInt(non)>=5)
										{
											fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
											dot= ""+((Integer.parseInt(dot)+1)%10);
											String FP=String.valueOf(fullPart);
											opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
										}else
										{
											String FP=String.valueOf(fullPart);
											opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
										}
									}catch(Exception e)
									{
									}
							 }
			    			 int val=0;
							 	if(opn1[i].equals("high"))
							 	{
							 		val=1;
							 	}else if(opn1[i].equals("moderate"))
							 	{
							 		val=2;
							 	}else if(opn1[i].equals("low"))
							 	{
							 		val=3;
							 	}
								items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
			    			 }else{
			    				 Log.d("Condintion", "===================>>4===>>2");
			    				 if(opn2[i].contains("."))
								 {
									 double Gval=Double.parseDouble(opn2[i]);
									long fullPart=(long) Gval;
									String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
									floatVal= new StringBuilder().append(floatVal).toString();
										try{
											String dot=floatVal.substring(2, 3);
											String non=floatVal.substring(3, 4);
											if(Integer.parseInt(non)>=5)
											{
												fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
												dot= ""+((Integer.parseInt(dot)+1)%10);
												String FP=String.valueOf(fullPart);
												opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
											}else
											{
												String FP=String.valueOf(fullPart);
												opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
											}
										}catch(Exception e)
										{
										}
								 }
			    				 int val=0;
								 	if(opn1[i].equals("high"))
								 	{
								 		val=1;
								 	}else if(opn1[i].equals("moderate"))
								 	{
								 		val=2;
								 	}else if(opn1[i].equals("low"))
								 	{
								 		val=3;
								 	}
							      items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
			    			 }
					}
				}
				// The fullcode 0 path ends here with its own grid update and return.
				try{
		            getActivity().runOnUiThread(new Runnable()
		            {
		              public void run()
		              {
		            	  customGridAdapter = new EntryAdapter(getActivity(), items);
							
						  ll1.setAdapter(customGridAdapter);
		              }
		            });
		            return;
		            }
				catch(Exception ee3){
					// A failure in the UI step is printed and the method returns.
					System.out.println(ee3);
					return;
				}
			}else{
				// From here the branches serve a fragment opened with fullcode 1. position 4 is
				// treated like 0. With a filter, position 1 to 3 matches by name only and ignores
				// the group. The search button sets position to -1, which filters like 0 and 4.
				if(position>0 && position!=4 && filteritem != ""){
					// Branch 1 for fullcode 1: a section other than 4 with a filter; sections 5
					// and up still require the category from categories.get(position-4).
					Log.e("Condition","1==1==>>"+position);
					for (int i = 0; i < element.length; i++) {
					 if(position<4)
					 {
						 int groupIndex=position+1;
						 		 // Three clauses, still amounting to a case-insensitive substring
						 		 // match on the name.
						 		 if (element[i].contains(filteritem)||element[i].equalsIgnoreCase(filteritem)||
										element[i].toLowerCase().contains(filteritem.toLowerCase()))
						 			{
							 temp1=opn3[i];
						    		temp2=opn4[i];
						    		if(temp1.equals("NULL") && temp2.equals("NULL"))
						    		{
										 if(opn2[i].contains("."))
										 {
											 double Gval=Double.parseDouble(opn2[i]);
											long fullPart=(long) Gval;
											String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
											floatVal= new StringBuilder().append(floatVal).toString();
												try{
													String dot=floatVal.substring(2, 3);
													String non=floatVal.substring(3, 4);
													if(Integer.parseInt(non)>=5)
													{
														fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
														dot= ""+((Integer.parseInt(dot)+1)%10);
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}else
													{
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}
												}catch(Exception e)
												{
												}
										 }
						    			 int val=0;
										 	if(opn1[i].equals("high"))
										 	{
										 		val=1;
										 	}else if(opn1[i].equals("moderate"))
										 	{
										 		val=2;
										 	}else if(opn1[i].equals("low"))
										 	{
										 		val=3;
										 	}
											items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
						    			 }
						    			 else{
												 if(opn2[i].contains("."))
												 {
													 double Gval=Double.parseDouble(opn2[i]);
													long fullPart=(long) Gval;
													String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
													floatVal= new StringBuilder().append(floatVal).toString();
														try{
															String dot=floatVal.substring(2, 3);
															String non=floatVal.substring(3, 4);
															if(Integer.parseInt(non)>=5)
															{
																fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
																dot= ""+((Integer.parseInt(dot)+1)%10);
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}else
															{
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}
														}catch(Exception e)
														{
														}
												 }
								    			    int val=0;
													 	if(opn1[i].equals("high"))
													 	{
													 		val=1;
													 	}else if(opn1[i].equals("moderate"))
													 	{
													 		val=2;
													 	}else if(opn1[i].equals("low"))
													 	{
													 		val=3;
													 	}
												items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
						    		 }	
						 	}
					}else{
						 // The category must match exactly, case included, and position-4 must
						 // index into categories.
						 if (hint1[i].equals(categories.get(position-4)))
						 	{
							 // Case-sensitive only: app finds apple pie but not Apple.
							 if (element[i].contains(filteritem)||element[i].equalsIgnoreCase(filteritem))
							 {
							 temp1=opn3[i];
						    		temp2=opn4[i];
						    		if(temp1.equals("NULL") && temp2.equals("NULL"))
						    		{
										 if(opn2[i].contains("."))
										 {
											 double Gval=Double.parseDouble(opn2[i]);
											long fullPart=(long) Gval;
											String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
											floatVal= new StringBuilder().append(floatVal).toString();
												try{
													String dot=floatVal.substring(2, 3);
													String non=floatVal.substring(3, 4);
													if(Integer.parseInt(non)>=5)
													{
														fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
														dot= ""+((Integer.parseInt(dot)+1)%10);
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}else
													{
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}
												}catch(Exception e)
												{
												}
										 }
						    			 int val=0;
										 	if(opn1[i].equals("high"))
										 	{
										 		val=1;
										 	}else if(opn1[i].equals("moderate"))
										 	{
										 		val=2;
										 	}else if(opn1[i].equals("low"))
										 	{
										 		val=3;
										 	}
											items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
						    			 }
						    			 else{
												 if(opn2[i].contains("."))
												 {
													 double Gval=Double.parseDouble(opn2[i]);
													long fullPart=(long) Gval;
													String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
													floatVal= new StringBuilder().append(floatVal).toString();
														try{
															String dot=floatVal.substring(2, 3);
															String non=floatVal.substring(3, 4);
															if(Integer.parseInt(non)>=5)
															{
																fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
																dot= ""+((Integer.parseInt(dot)+1)%10);
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}else
															{
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}
														}catch(Exception e)
														{
														}
												 }
								    			    int val=0;
													 	if(opn1[i].equals("high"))
													 	{
													 		val=1;
													 	}else if(opn1[i].equals("moderate"))
													 	{
													 		val=2;
													 	}else if(opn1[i].equals("low"))
													 	{
													 		val=3;
													 	}
												items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
						    		 }
							 }
						 	}
					}
					}
				}else if(position>0 && position!=4 && filteritem == ""){
					// Branch 2 for fullcode 1: a section other than 4 without a filter.
					Log.e("Condition","For fullcode =1 => 2===>>"+position+"====>"+element.length+"===GL===>>"+group.length+"===CS>>"+categories.size()+"1");
					for (int i = 0; i < element.length; i++) {
					 if(position<4)
					 {
						 int groupIndex=position+1;
						 				if (opn1[i].equalsIgnoreCase(group[groupIndex])){
							    		temp1=opn3[i];
							    		temp2=opn4[i];
							    		if(temp1.equals("NULL") && temp2.equals("NULL"))
							    		{
											 if(opn2[i].contains("."))
											 {
												 double Gval=Double.parseDouble(opn2[i]);
												long fullPart=(long) Gval;
												String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
												floatVal= new StringBuilder().append(floatVal).toString();
													try{
														String dot=floatVal.substring(2, 3);
														String non=floatVal.substring(3, 4);
														if(Integer.parseInt(non)>=5)
														{
															fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
															dot= ""+((Integer.parseInt(dot)+1)%10);
															String FP=String.valueOf(fullPart);
															opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
														}else
														{
															String FP=String.valueOf(fullPart);
															opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
														}
													}catch(Exception e)
													{
													}
											 }
							    			 int val=0;
											 	if(opn1[i].equals("high"))
											 	{
											 		val=1;
											 	}else if(opn1[i].equals("moderate"))
											 	{
											 		val=2;
											 	}else if(opn1[i].equals("low"))
											 	{
											 		val=3;
											 	}
												items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
							    			 }else{
							    				    if(opn2[i].contains("."))
												 {
													 double Gval=Double.parseDouble(opn2[i]);
													long fullPart=(long) Gval;
													String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
													floatVal= new StringBuilder().append(floatVal).toString();
														try{
															String dot=floatVal.substring(2, 3);
															String non=floatVal.substring(3, 4);
															if(Integer.parseInt(non)>=5)
															{
																fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
																dot= ""+((Integer.parseInt(dot)+1)%10);
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}else
															{
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}
														}catch(Exception e)
														{
														}
												 }
							    			    int val=0;
												 	if(opn1[i].equals("high"))
												 	{
												 		val=1;
												 	}else if(opn1[i].equals("moderate"))
												 	{
												 		val=2;
												 	}else if(opn1[i].equals("low"))
												 	{
												 		val=3;
												 	}
											      items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
							    		  }
					    		 }
				 	}else{
				 		// The category compares ignoring case, as in the fullcode 0 unfiltered
				 		// branch.
				 		if (hint1[i].equalsIgnoreCase(categories.get(position-4)))
					 	{
						 temp1=opn3[i];
					    		temp2=opn4[i];
					    		if(temp1.equals("NULL") && temp2.equals("NULL"))
					    		{
									 if(opn2[i].contains("."))
									 {
										 double Gval=Double.parseDouble(opn2[i]);
										long fullPart=(long) Gval;
										String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
										floatVal= new StringBuilder().append(floatVal).toString();
											try{
												String dot=floatVal.substring(2, 3);
												String non=floatVal.substring(3, 4);
												if(Integer.parseInt(non)>=5)
												{
													fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
													dot= ""+((Integer.parseInt(dot)+1)%10);
													String FP=String.valueOf(fullPart);
													opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
												}else
												{
													String FP=String.valueOf(fullPart);
													opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
												}
											}catch(Exception e)
											{
											}
									 }
					    			 int val=0;
										 	if(opn1[i].equals("high"))
										 	{
										 		val=1;
										 	}else if(opn1[i].equals("moderate"))
										 	{
										 		val=2;
										 	}else if(opn1[i].equals("low"))
										 	{
										 		val=3;
										 	}
									      items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
					    			 }else{
					    				    if(opn2[i].contains("."))
										 {
											 double Gval=Double.parseDouble(opn2[i]);
											long fullPart=(long) Gval;
											String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
											floatVal= new StringBuilder().append(floatVal).toString();
												try{
													String dot=floatVal.substring(2, 3);
													String non=floatVal.substring(3, 4);
													if(Integer.parseInt(non)>=5)
													{
														fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
														dot= ""+((Integer.parseInt(dot)+1)%10);
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}else
													{
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}
												}catch(Exception e)
												{
												}
										 }
					    			    int val=0;
										 	if(opn1[i].equals("high"))
										 	{
										 		val=1;
										 	}else if(opn1[i].equals("moderate"))
										 	{
										 		val=2;
										 	}else if(opn1[i].equals("low"))
										 	{
										 		val=3;
										 	}
									      items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
					    		  }
			    		 } 
				 	}
					}
				}else if((position==-1 || position==0 || position==4) && filteritem != ""){
					// Branch 3 for fullcode 1: the search button's -1, section 0 or the full-list
					// section 4 with a filter; each record is tested by name alone.
					Log.e("Condition","3==>"+filteritem);
					for (int i = 0; i < element.length; i++) {
						 		 if (element[i].contains(filteritem)||element[i].equalsIgnoreCase(filteritem)||
										element[i].toLowerCase().contains(filteritem.toLowerCase())||
										element[i].equalsIgnoreCase(filteritem)||
										element[i].toUpperCase().contains(filteritem.toLowerCase()))
						 			{
							 temp1=opn3[i];
						    		temp2=opn4[i];
						    		// As in the fullcode 0 search branch, NULL extras count as
						    		// empty only for choosing the row type.
						    		if(temp1.equals("NULL"))
						    		{
						    			temp1="";
						    		}
						    		if(temp2.equals("NULL"))
						    		{
						    			temp2="";
						    		}
						    		if(temp1.equals("") && temp2.equals(""))
						    		{
										 if(opn2[i].contains("."))
										 {
											 double Gval=Double.parseDouble(opn2[i]);
											long fullPart=(long) Gval;
											String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
											floatVal= new StringBuilder().append(floatVal).toString();
												try{
													String dot=floatVal.substring(2, 3);
													String non=floatVal.substring(3, 4);
													if(Integer.parseInt(non)>=5)
													{
														fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
														dot= ""+((Integer.parseInt(dot)+1)%10);
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}else
													{
														String FP=String.valueOf(fullPart);
														opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
													}
												}catch(Exception e)
												{
												}
										 }
						    			 int val=0;
										 	if(opn1[i].equals("high"))
										 	{
										 		val=1;
										 	}else if(opn1[i].equals("moderate"))
										 	{
										 		val=2;
										 	}else if(opn1[i].equals("low"))
										 	{
										 		val=3;
										 	}
											items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
						    			 }
						    			 else{
						    			 if(opn2[i].contains("."))
												 {
													 double Gval=Double.parseDouble(opn2[i]);
													long fullPart=(long) Gval;
													String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
													floatVal= new StringBuilder().append(floatVal).toString();
														try{
															String dot=floatVal.substring(2, 3);
															String non=floatVal.substring(3, 4);
															if(Integer.parseInt(non)>=5)
															{
																fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
																dot= ""+((Integer.parseInt(dot)+1)%10);
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}else
															{
																String FP=String.valueOf(fullPart);
																opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
															}
														}catch(Exception e)
														{
														}
												 }
								    			    int val=0;
													 	if(opn1[i].equals("high"))
													 	{
													 		val=1;
													 	}else if(opn1[i].equals("moderate"))
													 	{
													 		val=2;
													 	}else if(opn1[i].equals("low"))
													 	{
													 		val=3;
													 	}
												items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
						    			 }
						 		 }
					}
			}else if(catid==0 && filteritem == ""){
				// Branch 4 for fullcode 1: catid 0 without a filter lists every record in data
				// order, unlike evaluator1, which sorts them.
				Log.e("Condition","4");
				for (int i = 0; i < element.length; i++) {
					temp1=opn3[i];
		    		temp2=opn4[i];
		    		if(temp1.equals("NULL") && temp2.equals("NULL"))
		    		{
		    			Log.d("Condintion", "===================>>4===>>1");
		    				 if(opn2[i].contains("."))
		    				 {
		    					 double Gval=Double.parseDouble(opn2[i]);
		    					long fullPart=(long) Gval;
		    					String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
		    					floatVal= new StringBuilder().append(floatVal).toString();
		    						try{
		    							String dot=floatVal.substring(2, 3);
		    							String non=floatVal.substring(3, 4);
		    							if(Integer.parseInt(non)>=5)
		    							{
		    								fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
		    								dot= ""+((Integer.parseInt(dot)+1)%10);
		    								String FP=String.valueOf(fullPart);
		    								opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
		    							}else
		    							{
		    								String FP=String.valueOf(fullPart);
		    								opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
		    							}
		    						}catch(Exception e)
		    						{
		    						}
		    				 }
						 	int val=0;
						 	if(opn1[i].equals("high"))
						 	{
						 		val=1;
						 	}else if(opn1[i].equals("moderate"))
						 	{
						 		val=2;
						 	}else if(opn1[i].equals("low"))
						 	{
						 		val=3;
						 	}
					      items.add(new SectionItem(String.valueOf(opn2[i]),element[i],val));
		    			 }else{
		    				 Log.d("Condintion", "===================>>4===>>2");
		    				 if(opn2[i].contains("."))
		    				 {
		    					 double Gval=Double.parseDouble(opn2[i]);
		    					long fullPart=(long) Gval;
		    					String floatVal="0"+opn2[i].substring(opn2[i].indexOf("."));
		    					floatVal= new StringBuilder().append(floatVal).toString();
		    						try{
		    							String dot=floatVal.substring(2, 3);
		    							String non=floatVal.substring(3, 4);
		    							if(Integer.parseInt(non)>=5)
		    							{
		    								fullPart=fullPart+(Integer.parseInt(dot)+1)/10;
		    								dot= ""+((Integer.parseInt(dot)+1)%10);
		    								String FP=String.valueOf(fullPart);
		    								opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
		    							}else
		    							{
		    								String FP=String.valueOf(fullPart);
		    								opn2[i]=new StringBuilder().append(FP).append(".").append(dot).toString();
		    							}
		    						}catch(Exception e)
		    						{
		    						}
		    				 }
		    				 int val=0;
		    					 	if(opn1[i].equals("high"))
		    					 	{
		    					 		val=1;
		    					 	}else if(opn1[i].equals("moderate"))
		    					 	{
		    					 		val=2;
		    					 	}else if(opn1[i].equals("low"))
		    					 	{
		    					 		val=3;
		    					 	}
						      items.add(new EntryItem(String.valueOf(opn2[i]),element[i],opn3[i],opn4[i],opn5[i],opn6[i],val));
		    			 }
				}
			}
		
			// Shared UI step for the fullcode 1 branches: a new EntryAdapter around items goes
			// into the grid, and failures are ignored.
			try{
	            getActivity().runOnUiThread(new Runnable()
	            {
	              public void run()
	              {
	            	  customGridAdapter = new EntryAdapter(getActivity(), items);
						
					  ll1.setAdapter(customGridAdapter);
	              }
	            });
	            }
			catch(Exception e){
			}
			}
		}
	}
}
