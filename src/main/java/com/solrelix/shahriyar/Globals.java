/*
 * Holds fixed entry counts that List_Two reads to size its arrays and to number the string
 * resources it loads.
 */
package com.solrelix.shahriyar;

import android.app.Application;

public class Globals extends Application {
	//total number of items
	public int Subjects_total_number = 177;
	/**
	 * Each count must match the number of numbered string resources of that kind.
	 */
	public int Subjecters_total_number = 177;
	public int Subjectstorki_total_number = 35;
	public int Subjecterstorki_total_number = 35;
	//-----------------------

	}
