/*
 * Keeps a three-level category tree of ClassInfo nodes, fetched over the socket as a flat list of
 * ClassItem messages. It serves name lookups and a three-column picker. updateClasses empties the
 * current list at once, then on a reply with result 0 sorts the items by level. It hangs
 * three-level nodes under their two-level parents and two-level nodes under one-level roots, then
 * swaps the roots in with setClasses. The build methods make ClassItem messages with ids set at
 * one, two or three levels.
 */
package com.tortatix.show.libcommon.manager;

import android.content.Context;
import android.text.TextUtils;

import com.tortatix.show.fans.http.protos.NewClassProtos;
import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.common.IUpdateListener;
import com.tortatix.show.libcommon.model.ClassInfo;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libpickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class ClassManager {


    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed manager.
     */
    public static volatile ClassManager instance;

    public List<ClassInfo> classes = new ArrayList<>();
    /**
     * Localized text from R.string.video; updateClasses skips any item whose name equals it.
     */
    public String title = "";

    public interface OnPickListener {
        void onClassPicked(ClassInfo classInfo);
    }

    public ClassManager(Context context) {
        title = context.getString(R.string.video);
    }

    public static ClassManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ClassManager.class) {
                if (instance == null) {
                    instance = new ClassManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public NewClassProtos.ClassItem buildDefaultItem() {
        NewClassProtos.ClassItem.Builder builder = NewClassProtos.ClassItem.newBuilder();
        // Only level one is set, to 10; the other ids keep the protobuf int default of 0.
        builder.setOne(10);
        return builder.build();
    }

    public NewClassProtos.ClassItem buildThreeLevelItemWithName(int one, int two, int three, String className) {
        NewClassProtos.ClassItem.Builder builder = NewClassProtos.ClassItem.newBuilder();
        builder.setOne(one);
        builder.setTwo(two);
        builder.setThree(three);
        // Null and empty names both become "", since protobuf string setters reject null.
        builder.setName(TextUtils.isEmpty(className) ? "" : className);
        return builder.build();
    }

    public NewClassProtos.ClassItem buildThreeLevelItem(int one, int two, int three) {
        NewClassProtos.ClassItem.Builder builder = NewClassProtos.ClassItem.newBuilder();
        builder.setOne(one);
        builder.setTwo(two);
        builder.setThree(three);
        return builder.build();
    }

    public NewClassProtos.ClassItem buildOneLevelItem(int one) {
        NewClassProtos.ClassItem.Builder builder = NewClassProtos.ClassItem.newBuilder();
        builder.setOne(one);
        return builder.build();
    }

    /**
     * Walks all three levels and returns the first name whose one, two and three ids all match, or
     * null if any level has no match. Levels with duplicate ids are all searched, because the
     * loops do not stop after a failed inner search.
     */
    public String getNameByIds(int one,int two,int three) {
        for (ClassInfo oneInfo : getClasses()) {
            if (oneInfo.getOneId() == one) {
                for (ClassInfo twoInfo : oneInfo.getSubClass()) {
                    if (twoInfo.getTwoId() == two) {
                        for (ClassInfo item : twoInfo.getSubClass()) {
                            if (item.getThreeId() == three) {
                                return item.getName();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Joins the parent root's name with the item's own name, for example "Music-Pop"; returns ""
     * when the root or two-level id is not found.
     */
    public String getTwoLevelName(ClassInfo item) {
        for (ClassInfo oneInfo : getClasses()) {
            if (oneInfo.getOneId() == item.getOneId()) {
                for (ClassInfo info : oneInfo.getSubClass()) {
                    if (info.getTwoId() == item.getTwoId()) {
                        return oneInfo.getName() + "-" + item.getName();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Finds the parents by the item's one and two ids and joins three names as "A-B-C". Unlike
     * getTwoLevelName it returns null when nothing matches, and the item's three id is not checked
     * against the tree.
     */
    public String getThreeLevelName(ClassInfo item) {
        for (ClassInfo oneInfo : getClasses()) {
            if (oneInfo.getOneId() == item.getOneId()) {
                for (ClassInfo info : oneInfo.getSubClass()) {
                    if (info.getTwoId() == item.getTwoId()) {
                        return oneInfo.getName() + "-" + info.getName() + "-" + item.getName();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the live list, not a copy; setClasses replaces the reference, so callers holding an
     * old list do not see updates.
     */
    public List<ClassInfo> getClasses() {
        return classes;
    }

    /**
     * Searches only the roots, so a two-level or three-level id will not match here.
     */
    public ClassInfo findOneLevel(int oneId) {
        for (ClassInfo info : classes) {
            if (info.getOneId() == oneId) {
                return info;
            }
        }
        return null;
    }

    public void updateClasses(IUpdateListener updateListener) {
        // The list is emptied before the request, and it stays empty if the reply fails or times
        // out, since setClasses runs only on success.
        classes.clear();
        SocketUtils.getInstance().getClassTypes(new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse webSocketResponse) {
                try {
                    // A body that fails to parse lands in the catch and is reported as
                    // onUpdateAvailable.
                    NewClassProtos.ClassTypeRsp classTypeRsp = NewClassProtos.ClassTypeRsp.parseFrom(webSocketResponse.body);
                    // A nonzero result reports onUpdateAvailable, like a timeout.
                    if (classTypeRsp.getResult() == 0) {
                        List<NewClassProtos.ClassItem> rspList = classTypeRsp.getListList();
                        List<ClassInfo> oneLevelClasses = new ArrayList<>();
                        List<ClassInfo> twoLevelClasses = new ArrayList<>();
                        List<ClassInfo> threeLevelClasses = new ArrayList<>();
                        for (NewClassProtos.ClassItem item : rspList) {
                            if (getTitle(ClassManager.this).equals(item.getName())) {
                                continue;
                            }
                            // Level comes from the zero ids: two and three both 0 means one-level,
                            // only three 0 means two-level, otherwise three-level.
                            if ((item.getTwo() == 0) && (item.getThree() == 0)) {
                                oneLevelClasses.add(new ClassInfo(item.getOne(), item.getName()));
                            } else {
                                if (item.getThree() == 0) {
                                    twoLevelClasses.add(new ClassInfo(item.getOne(), item.getTwo(), item.getName()));
                                } else {
                                    threeLevelClasses.add(
                                            new ClassInfo(item.getOne(), item.getTwo(), item.getThree(), item.getName()));
                                }
                            }
                            // Logs every item that is not skipped, whatever its level.
                            LogUtil.logInfo(item.getOne() + "-" + item.getTwo() + "-" + item.getThree() + "=" + item.getName());
                        }

                        // Each three-level node goes under the first two-level node with the same
                        // one and two ids; for example 3-2-5 goes under 3-2. Nodes with no such
                        // parent are dropped.
                        for (ClassInfo threeClass : threeLevelClasses) {
                            for (ClassInfo twoClass : twoLevelClasses) {
                                if (twoClass.getOneId() == threeClass.getOneId() && twoClass.getTwoId() == threeClass.getTwoId()) {
                                    twoClass.getSubClass().add(threeClass);
                                    break;
                                }
                            }
                        }

                        // Each two-level node joins the first root with the same one id; nodes
                        // without a root are dropped along with their subtrees.
                        for (ClassInfo twoClass : twoLevelClasses) {
                            for (ClassInfo oneClass : oneLevelClasses) {
                                if (oneClass.getOneId() == twoClass.getOneId()) {
                                    oneClass.getSubClass().add(twoClass);
                                    break;
                                }
                            }
                        }

                        // The freshly built roots replace the list reference; the cleared list is
                        // no longer used.
                        setClasses(ClassManager.this, oneLevelClasses);
                        if (updateListener != null) {
                            updateListener.onUpdateFinished();
                        }
                    } else if (updateListener != null) {
                        updateListener.onUpdateAvailable();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (updateListener != null) {
                        updateListener.onUpdateAvailable();
                    }
                }
            }

            @Override
            public void onTimeout() {
                if (updateListener != null) {
                    updateListener.onUpdateAvailable();
                }
            }
        });
    }

    /**
     * Assigns the given list itself, not a copy, and returns it; the raw List type lets the
     * anonymous callback pass its local list.
     */
    public static List setClasses(ClassManager classManager, List arraylist) {
        classManager.classes = arraylist;
        return arraylist;
    }

    /**
     * Builds nested name lists that mirror the tree's indexes, so oneOptions[i],
     * twoArrayLists[i][j] and threeArrayLists[i][j][k] map straight back to tree nodes. For
     * example, a root with two children, the second having three children, gives
     * twoArrayLists.get(0) size 2 and threeArrayLists.get(0).get(1) size 3.
     */
    public static OptionsPickerView<String> showClassPicker(Context context, final OnPickListener onPickListener) {
        List<ClassInfo> oneClasses = getInstance(context).getClasses();
        ArrayList<String> oneOptions = new ArrayList<>(oneClasses.size());
        ArrayList<ArrayList<String>> twoArrayLists = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> threeArrayLists = new ArrayList<>();
        for (ClassInfo classInfo : oneClasses) {
            oneOptions.add(classInfo.getName());
            twoArrayLists.add(new ArrayList<>());
            threeArrayLists.add(new ArrayList<>());
            for (ClassInfo secondLevel : classInfo.getSubClass()) {
                // Each name goes into the last list, which is the one just added for the current
                // root or second-level node.
                twoArrayLists.get(twoArrayLists.size() - 1).add(secondLevel.getName());
                threeArrayLists.get(threeArrayLists.size() - 1).add(new ArrayList<>());
                for (ClassInfo threeLevel : secondLevel.getSubClass()) {
                    threeArrayLists.get(threeArrayLists.size() - 1)
                            .get(threeArrayLists.get(threeArrayLists.size() - 1).size() - 1).add(threeLevel.getName());
                }
            }
        }

        OptionsPickerView<String> pickerView = new OptionsPickerView<>(context);
        pickerView.setTitle("分类");
        pickerView.setPicker(oneOptions, twoArrayLists, threeArrayLists, true);
        pickerView.setCyclic(false);
        pickerView.setOnOptionsSelectListener((options1, option2, options3) -> {
            if (onPickListener == null) {
                return;
            }
            try {
                // Reads the current tree at pick time, not the one the columns were built from. If
                // the tree has changed, or the chosen branch has no third-level node, get throws
                // and the pick is only logged, so only three-level picks reach the listener.
                ClassInfo info = getInstance(context).getClasses().get(options1).getSubClass()
                        .get(option2).getSubClass()
                        .get(options3);
                onPickListener.onClassPicked(info);
            } catch (IndexOutOfBoundsException e) {
                LogUtil.logInfo(" IndexOutOfBoundsException: options1 = " + options1 + " option2 =" + option2 + " options3 =" + options3);
                e.printStackTrace();
            }
        });

        return pickerView;
    }

    /**
     * Static accessor the anonymous socket callback uses to read title.
     */
    public static String getTitle(ClassManager classManager) {
        return classManager.title;
    }
}
