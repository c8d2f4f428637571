/*
 * Holds one page of EvaluationInfo entries in a BaseNewModel response, with page and totalPages to
 * compare when deciding whether more pages exist.
 */
package com.dormenex.ttjz.user_provide.http.model.map;

import com.dormenex.ttjz.user_provide.http.entity.EvaluationInfo;

import java.util.List;

public class EvaluationsModel extends BaseNewModel{
	

	/**
	 * Both int fields read 0 when never set, and evaluations stays null until setEvaluations is
	 * called.
	 */
	private int page;
	
	private int totalPages;
	
	private List<EvaluationInfo> evaluations;

	public List<EvaluationInfo> getEvaluations() {
		return evaluations;
	}

	public int getPage() {
		return page;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setEvaluations(List<EvaluationInfo> evaluations) {
		this.evaluations = evaluations;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
	


}
