package cn.obteria.dao;

import cn.obteria.domain.Admin;
import cn.obteria.domain.Range;
import cn.obteria.impl.RangeImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 替身服务器的区域数据（内存中），依客户端的调用写成
 */
public class RangeDAO implements RangeImpl {

    private final List<Range> ranges = new ArrayList<>();

    public RangeDAO() {
        String[] names = {"East", "West"};
        for (int i = 0; i < names.length; i++) {
            Range range = new Range();
            range.setID(String.valueOf(i + 1));
            range.setName(names[i]);
            ranges.add(range);
        }
    }

    @Override
    public List<Range> getRanges(Admin admin) {
        return ranges.stream().filter(range -> AdminDAO.sees(admin, range.getID())).collect(Collectors.toList());
    }

    @Override
    public String getRange(Admin admin) {
        for (Range range : ranges) {
            if (Objects.equals(range.getID(), admin.getRangeID())) {
                return range.getName();
            }
        }
        return "";
    }
}
