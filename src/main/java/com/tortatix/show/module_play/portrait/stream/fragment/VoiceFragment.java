/*
 * An empty fragment with the public no-argument constructor that fragments require.
 */
package com.tortatix.show.module_play.portrait.stream.fragment;

import androidx.fragment.app.Fragment;

public class VoiceFragment extends Fragment {

    public VoiceFragment(){
        //需要空的公共构造函数Required empty public constructor
    }

    private void init(){

    }

}
