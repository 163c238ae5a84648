package app.edit.ui.listener;

import com.elvitec.picture.entity.LabelSourceEntity;

/**
 * What the filter (LUT) panel asks of the editor.
 */
public interface FilterListener {
    /**
     * The filter arrives by name together with its label source entity.
     */
    void updateCurrentFilter(String filterName, LabelSourceEntity labelSourceEntity);

    void applyFilter(boolean use, int id);

    void unApplyFilter();

    void clearCurrentFilter();
}
