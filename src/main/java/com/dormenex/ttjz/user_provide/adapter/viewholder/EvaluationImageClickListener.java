/*
 * Opens ShowPicFragment in single mode on the tapped cell of an evaluation's image grid. It passes
 * the tapped position and the evaluation's image list under the keys type, position and uri, and
 * starts it from the owning holder's context. The position indexes the same list that
 * EvaluationViewHolder gave to the grid's adapter, so the preview starts at the tapped image.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;
import android.widget.AdapterView;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.ShowPicFragment;
import com.dormenex.ttjz.user_provide.http.entity.EvaluationInfo;

import java.io.Serializable;

class EvaluationImageClickListener implements AdapterView.OnItemClickListener {

    final EvaluationViewHolder owner;
    final EvaluationInfo info;

    EvaluationImageClickListener(EvaluationViewHolder owner, EvaluationInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ParamMap params = new ParamMap();
        params.put("type", ShowPicFragment.MODE_SINGLE);
        params.put("position", position);
        params.put("uri", (Serializable) info.getImages());
        ShowPicFragment.start(owner.context, params);
    }
}
