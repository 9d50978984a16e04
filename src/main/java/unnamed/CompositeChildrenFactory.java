/*
 * Singleton tree adapter. It accepts any TreeNode, reports LeafNode instances as having no
 * children, never hides a node, and lists a composite's children. The Object-typed interface
 * methods cast their argument to TreeNode and delegate to the typed methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class CompositeChildrenFactory implements TreeNodeAdapter {
   private static final CompositeChildrenFactory INSTANCE = new CompositeChildrenFactory();

   public static CompositeChildrenFactory getInstance() {
      return INSTANCE;
   }

   private CompositeChildrenFactory() {
   }

   /**
    * Casts to CompositeNode, so any other node type throws ClassCastException. The resulting order
    * is child nodes, then leaf nodes, then the trailing node last. For example, two child nodes
    * and one leaf give a list of four entries.
    */
   public NodeChildren buildNodeChildren(TreeNode composite) {
      CompositeNode member = (CompositeNode)composite;
      List list = new ArrayList();

      for(TreeNode dataElement : member.getChildNodes()) {
         list.add(dataElement);
      }

      for(LeafNode bookkeeper : member.getLeafNodes()) {
         list.add(bookkeeper);
      }

      list.add(member.getTrailingNode());
      return new ListNodeChildren(list);
   }

   public boolean isLeafNode(TreeNode type) {
      return type instanceof LeafNode;
   }

   public boolean isHiddenNode(TreeNode type) {
      return false;
   }

   @Override
   public boolean accepts(Object type) {
      return type instanceof TreeNode;
   }

   @Override
   public boolean isHidden(Object type) {
      return this.isHiddenNode((TreeNode)type);
   }

   @Override
   public boolean hasNoChildren(Object type) {
      return this.isLeafNode((TreeNode)type);
   }

   @Override
   public ChildList getChildren(Object type) {
      return this.buildNodeChildren((TreeNode)type);
   }
}
