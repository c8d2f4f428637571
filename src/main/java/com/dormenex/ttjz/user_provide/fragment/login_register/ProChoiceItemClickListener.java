/*
 * Turns a tap on a region row into the next choice screen. The tapped entry's id and name, plus
 * the static choiceType, go into a ParamMap used to start CityChoiceFragment. The position indexes
 * proInfos, so that list must stay in adapter order.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.base.ParamMap;

class ProChoiceItemClickListener implements ItemClickCallback {
    final ProChoiceFragment fragment;

    ProChoiceItemClickListener(ProChoiceFragment proChoiceFragment) {
        this.fragment = proChoiceFragment;
    }

    @Override
    public void onItemClick(int position) {
        ParamMap paramMap = new ParamMap();
        paramMap.put("id", this.fragment.proInfos.get(position).getId());
        paramMap.put("name", this.fragment.proInfos.get(position).getName());
        paramMap.put("type", ProChoiceFragment.choiceType);
        CityChoiceFragment.start(this.fragment.activity, paramMap);
    }
}
