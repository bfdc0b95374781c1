/*
 * Hands a TrainingCourses object to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.trainingcoursesmodel.TrainingCourses;

public interface TrainingCourseCallback {
    void getTrainingCourses(TrainingCourses trainingCourses);
}
