/*
 * Callback contract for passing a list Adapter on to a fragment.
 */
package com.jalrivo.videoeditor.mycreation;

import android.widget.Adapter;

public interface AVEFragmentCommunicator {
    void passDataToFragment(Adapter adapter);
}
