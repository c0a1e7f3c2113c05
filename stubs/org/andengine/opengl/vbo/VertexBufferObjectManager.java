// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.opengl.vbo;

/**
 * Empty here; AndEngine's manager tracks the vertex buffers it loads and frees.
 */
public class VertexBufferObjectManager {
}
