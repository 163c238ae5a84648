package app.edit.ui.listener;

import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;

/**
 * What the same-style template panel asks of the editor.
 */
public interface TemplateListener {
    void updateCurrentTemplate(LocationEntity entity, LabelSourceEntity labelSourceEntity);

    void applyTemplate(boolean use, int id);

    void unApplyTemplate();

    /**
     * Unlike clearCurrentFilter, this takes a deal flag whose handling is up to the implementer.
     */
    void clearCurrentTemplate(boolean deal);
}
