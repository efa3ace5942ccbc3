/*
 * Flips one boolean flag in the MyPrefsFile shared preferences each time its view is clicked, and
 * shows the new value as the view's selected state. Each instance is built for one grid position
 * and keeps the Context it was given. onClick uses that position to pick a preference key, reads
 * its value (an absent key counts as false), stores the opposite and commits. Positions 0 to 13
 * each map to one key, and any other position changes nothing. Although the class extends
 * Activity, preferences are reached only through the stored context.
 */
package com.velterio.goutdietlite;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

class GridItemClickListener extends Activity implements View.OnClickListener
{
    /**
     * Grid index fixed at construction; onClick compares it against 0 to 13 to choose a key, so
     * each listener instance serves one cell.
     */
    int position1;
    /**
     * Context used to open the preferences; if it is null the first call in onClick throws, and
     * the exception is only logged.
     */
    Context ct;
    /**
     * Name of the preferences file that holds every flag this listener writes; code that reads
     * these flags must open the same name.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * In onClick only science is assigned, and every branch reuses it to hold the flag just read,
     * whatever that flag's key is.
     */
    boolean arts,science,education,global,tech,food,career,lifestyle,fact,health,nature,spirutuality,history,misc,silent;
    GridItemClickListener(int position,Context context)
    {
        position1 = position;
        ct=context;
    }
    // Toggles the stored category flag that belongs to the clicked grid position.
    @Override
    public void onClick(View v) {
        try
        {
            // Mode 0 is Context.MODE_PRIVATE; the same SharedPreferences object serves both the
            // read and the edit below.
            SharedPreferences IGMAG_category = ct.getSharedPreferences(PREFS_NAME, 0);
            System.out.println("testing123................");
            // Edits are buffered in this editor and written only by the commit after the branches,
            // so a throw before that point stores nothing.
            SharedPreferences.Editor editor = IGMAG_category.edit();
            // Mapping: 0 science, 1 education, 2 global, 3 tech, 4 food, 5 career, 6 lifestyle, 7
            // fact, 8 arts, 9 health, 10 nature, 11 spirutuality, 12 history, 13 misc.
            if(position1==0)
            {
                science=IGMAG_category.getBoolean("science",false);
                // Example: the first click ever on position 0 reads the default false, so the view
                // becomes selected and science is stored as true; the next click reverses both.
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("science", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    v.setSelected(true);
                    editor.putBoolean("science", true);
                }
            }
            else if(position1==1)
            {
                // This branch and the ones after it repeat the same read, flip and write pattern,
                // and only the key string differs.
                science=IGMAG_category.getBoolean("education",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("education", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    editor.putBoolean("education", true);
                    v.setSelected(true);
                }
            }
            else if(position1==2)
            {
                science=IGMAG_category.getBoolean("global",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("global", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    editor.putBoolean("global", true);
                    v.setSelected(true);
                }
            }
            else if(position1==3)
            {
                science=IGMAG_category.getBoolean("tech",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("tech", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    editor.putBoolean("tech", true);
                    v.setSelected(true);
                }
            }
            else if(position1==4)
            {
                science=IGMAG_category.getBoolean("food",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("food", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    editor.putBoolean("food", true);
                    v.setSelected(true);
                }
            }
            else if(position1==5)
            {
                science=IGMAG_category.getBoolean("career",false);
                if(science==true)
                {
                    System.out.println(position1+"career");
                    v.setSelected(false);
                    editor.putBoolean("career", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    editor.putBoolean("career", true);
                    v.setSelected(true);
                }
            }
            else if(position1==6)
            {
                science=IGMAG_category.getBoolean("lifestyle",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("lifestyle", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    v.setSelected(true);
                    editor.putBoolean("lifestyle", true);
                }
            }
            else if(position1==7)
            {
                science=IGMAG_category.getBoolean("fact",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("fact", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    editor.putBoolean("fact", true);
                    v.setSelected(true);
                }
            }
            else if(position1==8)
            {
                science=IGMAG_category.getBoolean("arts",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("arts", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    v.setSelected(true);
                    editor.putBoolean("arts", true);
                }
            }
            else if(position1==9)
            {
                science=IGMAG_category.getBoolean("health",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("health", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    v.setSelected(true);
                    editor.putBoolean("health", true);
                }
            }
            else if(position1==10)
            {
                science=IGMAG_category.getBoolean("nature",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("nature", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    v.setSelected(true);
                    editor.putBoolean("nature", true);
                }
            }
            else if(position1==11)
            {
                // The key is spelled spirutuality, and any reader of this flag must use that exact
                // spelling.
                science=IGMAG_category.getBoolean("spirutuality",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("spirutuality", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    editor.putBoolean("spirutuality", true);
                    v.setSelected(true);
                }
            }
            else if(position1==12)
            {
                science=IGMAG_category.getBoolean("history",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("history", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    v.setSelected(true);
                    editor.putBoolean("history", true);
                }
            }
            else if(position1==13)
            {
                science=IGMAG_category.getBoolean("misc",false);
                if(science==true)
                {
                    System.out.println(position1+"position");
                    v.setSelected(false);
                    editor.putBoolean("misc", false);
                }
                else
                {
                    System.out.println(position1+"position");
                    v.setSelected(true);
                    editor.putBoolean("misc", true);
                }
            }
            // Runs even when no branch matched, writing an empty edit; commit writes synchronously
            // on the calling thread.
            editor.commit();
        }catch(Exception e) {
            // Any exception, such as one from a null context, is only logged at debug level under
            // the tag Commit.
            Log.d("Commit",""+e);
        }
    }
}
