/*
 * Looks up ranges for an admin: the list that admin may see, or the name of its own range.
 */
package cn.obteria.impl;

import cn.obteria.domain.Admin;
import cn.obteria.domain.Range;

import java.util.List;

public interface RangeImpl {

    List<Range> getRanges(Admin admin);

    String getRange(Admin admin);
}
