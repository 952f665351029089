package app.ui.contract;

import app.base.EmptyMarker;

/**
 * Presenter side of the filter screen, whose view is ProfileView. Saves the chosen exam type,
 * grade, subject and region as key/value pairs.
 */
public interface Filter5Presenter extends EmptyMarker {

    void saveFilter(String user_id, String filterTypeKey, String filterTypeValue,
                    String filterGradeKey, String filterGradeValue,
                    String filterSubjectKey, String filterSubjectValue,
                    String filterProvinceId, String filterProvinceValue,
                    String filterCityId, String filterCityValue,
                    String filterRegionId, String filterRegionValue);
}
