/*
 * Hands a CourseModel to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.courseModel.CourseModel;

public interface CourseListCallBack {
    void getCourseList(CourseModel courseModel);
}
