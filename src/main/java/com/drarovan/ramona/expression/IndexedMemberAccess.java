package com.drarovan.ramona.expression;

/** An expression node: indexed member access; visited by ExpressionVisitor. */
public class IndexedMemberAccess {
}
