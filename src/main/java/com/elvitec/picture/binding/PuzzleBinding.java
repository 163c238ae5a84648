/*
 * Binds puzzle views from XML. The long-puzzle adapter always sets the mode but loads files only
 * when the list is non-empty, while the grid puzzle passes its list straight on, even when null.
 */
package com.elvitec.picture.binding;

import androidx.databinding.BindingAdapter;

import com.elvitec.picture.widget.LongPuzzleView;
import com.elvitec.picture.widget.PuzzleView;

import java.io.File;
import java.util.List;

public class PuzzleBinding {

    @BindingAdapter(requireAll = false, value = {"longType", "longPuzzle"})
    public static void setLongPuzzle(LongPuzzleView puzzle, int type, List<File> list) {
        puzzle.setMode(type);
        if (list != null && !list.isEmpty()) {
            puzzle.setPics(list, type);
        }
    }

    @BindingAdapter("puzzlePic")
    public static void setPuzzlePic(PuzzleView puzzle, List<File> list) {
        puzzle.setPics(list);
    }
}
