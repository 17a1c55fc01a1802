package com.galsalin.interfaces;

import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.panels.CORowPanel;

/**
 * Contract of Grid and of every grid part built by reflection from a grid JSON "Type".
 */
public interface COGridInterface {

    void setName(String name);

    String getName();

    void setCallbacks(CallbackBuilder callbacks);

    void setCallbacks(CallbackBuilder callbacks, String name);

    /** Child grid whose name matches, or null. */
    COGridInterface getItemByName(String name);

    /** Title component whose name matches, or null. */
    COCompontentInterface getTitleItemByName(String name);

    /** Action row whose name matches, or null. */
    CORowPanel getActionItemByName(String name);

    void setNoDataErrorMessage(String message);
}
