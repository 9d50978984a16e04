package com.drarovan.ramona.expression;

/** An expression node: member access; visited by ExpressionVisitor. */
public class MemberAccess {
}
