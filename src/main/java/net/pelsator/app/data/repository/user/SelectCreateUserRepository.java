/*
 * Assembles one flat list of tree nodes for picking users, drawing on three sources for the
 * current project: project members, project structures and frequently used people. Each source is
 * read with the project id from the app cache and mapped to Node lists by its own helper.
 * getCreateUsesrNodeList zips the three, so the combined list is emitted only after every source
 * has emitted. Two headers use fixed ids: "2" groups the frequent people and "1" is a default
 * structure for members without a parent. Member parent ids must therefore match one of these or a
 * real structure id.
 */
package net.pelsator.app.data.repository.user;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.R;
import net.pelsator.app.data.datasource.structures.BoStructure;
import net.pelsator.app.data.datasource.structures.StructureRepository;
import net.pelsator.app.domain.businessobject.user.ExpandNode;
import net.pelsator.app.domain.businessobject.user.MemberNode;
import net.pelsator.app.domain.businessobject.user.Node;
import net.pelsator.app.domain.repository.user.ISelectCreateUserRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.basebusiness.model.user.source.BoProjectMember;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

/**
 * Builds the node list of structures and members for selecting users
 */

public class SelectCreateUserRepository implements ISelectCreateUserRepository {
    /**
     * Supplies the project id each time a source observable is built, so the project active at
     * that moment is the one read.
     */
    private AppBaseCache appBaseCache;
    /**
     * Used only to look up the header labels from string resources.
     */
    private Context context;
    private StructureRepository structureRepository;
    private UsersRepository usersRepository;
    @Inject
    public SelectCreateUserRepository(Context context, AppBaseCache appBaseCache, StructureRepository structureRepository,
                                      UsersRepository usersRepository) {
        this.appBaseCache = appBaseCache;
        this.context = context;
        this.structureRepository = structureRepository;
        this.usersRepository = usersRepository;
    }

    /**
     * @return the users of the project
     */
    private Observable<List<BoProjectMember>> getProjectMembers() {
        String projectId = appBaseCache.getProjectId();
        return usersRepository.getProjectUsers(projectId);
    }

    /**
     * @return the structures of the project
     */
    private Observable<List<BoStructure>> getProjectStructures() {
        String projectId = appBaseCache.getProjectId();
        return structureRepository.getStructuresByPorjectId(projectId);
    }

    /**
     * @return get frequent use people list of this project
     */
    private Observable<List<BoUserMin>> getFrequentUsers(){
        String projectId = appBaseCache.getProjectId();
        return usersRepository.getFrequentUsers(projectId);
    }

    @Override
    public Observable<List<Node>> getCreateUsesrNodeList() {

        // zip combines the first emission of each source. A failure in the member or structure
        // source fails the whole result, while frequent-user failures have already been turned
        // into null by getFrequentNode.
        return Observable.zip(getMemberNode(), getExpandNodes(), getFrequentNode(), new Func3<List<Node>,
                List<Node>, List<Node>, List<Node>>() {
            @Override
            public List<Node> call(List<Node> memberNodes, List<Node> expandNodes, List<Node> nodes) {
                List<Node> resultNode=new ArrayList<>();

                //frequent structure node
                if (nodes!=null && !nodes.isEmpty()){
                    String frequentName= context.getString(R.string.user_relative);
                    // Header id "2" is the same parent id that getFrequentNode gives every
                    // frequent member, which ties those members to this header.
                    ExpandNode frequentNode=new ExpandNode("2", null, frequentName, 1);
                    resultNode.add(frequentNode);
                    resultNode.addAll(nodes);
                }
                /* deal with exception for expandNodes */
                int countDefault=0;
                // A null structure list is replaced here so the default header can still be
                // appended below.
                if(expandNodes == null){
                    expandNodes = new ArrayList<Node>();
                }
                //judge whether there is no structrue for the member;if had, add a default structure for project members
                if (memberNodes!=null){
                    for (Node node:memberNodes){
                        // Members with no position are moved under default header "1", and the
                        // count decides whether that header is needed. Example: with three
                        // members, two of them with empty parent ids, both get "1", countDefault
                        // reaches 2 and one default header is added.
                        if (TextUtils.isEmpty(node.getParentId())){
                            node.setParentId("1");
                            countDefault++;
                        }
                    }
                    if (countDefault!=0){
                        String defaultName= context.getString(R.string.default_structure_name);
                        ExpandNode defualtNode=new ExpandNode("1", null, defaultName, 1);
                        expandNodes.add(defualtNode);
                    }
                }
                // Structures go in before members, so every header comes ahead of its children in
                // the flat list. The default header comes after the project's own structures.
                resultNode.addAll(expandNodes);
                if (memberNodes!=null) {
                    resultNode.addAll(memberNodes);
                }
                return resultNode;
            }
        });
    }

    /**
     * @return trans BoProjectMember list to MemberNode list
     */
    private Observable<List<Node>> getMemberNode() {
        // Members without user info are dropped. A member's position id becomes the node's parent,
        // which links it to the structure node with that id.
        return getProjectMembers().map(new Func1<List<BoProjectMember>, List<Node>>() {
            @Override
            public List<Node> call(List<BoProjectMember> boProjectMembers) {
                List<Node> nodes = new ArrayList<>();
                for (BoProjectMember boProjectMember : boProjectMembers) {
                    BoUserInfo userInfo = boProjectMember.getUserInfo();
                    if (userInfo != null) {
                        MemberNode memberNode = new MemberNode(userInfo.get_id(), boProjectMember.getPositionId(),
                                userInfo.getName(),userInfo.getNickname(), userInfo.getAvatar());
                        nodes.add(memberNode);
                    }
                }
                return nodes;
            }
        });
    }

    /**
     * transform BoUserMin to MemberNode
     * @return frequent nodes
     */
    private Observable<List<Node>> getFrequentNode(){
        return getFrequentUsers().map(new Func1<List<BoUserMin>, List<Node>>() {
            @Override
            public List<Node> call(List<BoUserMin> userMins) {
                List<Node> nodes=new ArrayList<>();
                for (BoUserMin userMin:userMins){
                    // Every frequent user is attached to header "2", which is created in
                    // getCreateUsesrNodeList.
                    MemberNode memberNode=new MemberNode(userMin.getId(),"2",userMin.getName(),
                            userMin.getNickname(),userMin.getAvatar());
                    nodes.add(memberNode);
                }
                return nodes;
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<Node>>>() {
            @Override
            public Observable<? extends List<Node>> call(Throwable throwable) {
                // Any failure while loading frequent users emits null instead of an error, so the
                // zip still completes and the list is built without that section.
                return Observable.just(null);
            }
        });
    }

    /**
     * transform the BoStructure to ExpandNode
     * @return ExpandNode list with the structures of the project
     */
    private Observable<List<Node>> getExpandNodes() {
        return getProjectStructures().map(new Func1<List<BoStructure>, List<Node>>() {
            @Override
            public List<Node> call(List<BoStructure> boStructures) {
                List<Node> node = new ArrayList<>();
                for (BoStructure boStructure : boStructures) {
                    // Top-level structures (level 1) are kept, and so is any structure with a
                    // parent id. Example: a level-2 structure with an empty parent id is dropped,
                    // while a level-1 structure with an empty parent id is kept.
                    boolean isStructure = ((boStructure.getLevel() == 1) || (!TextUtils.isEmpty(boStructure.getParentId())));
                    if (isStructure) {
                        ExpandNode expandNode = new ExpandNode(boStructure.getId(), boStructure.getParentId(), boStructure.getName(), boStructure.getLevel());
                        node.add(expandNode);
                    }
                }
                return node;
            }
        });
    }
}
