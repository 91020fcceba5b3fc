// A textured quad. The quad's vertices sit at its depth (z) and u_Position moves it back by the
// same depth, so every quad lands on the z = 0 plane, shifted by u_Position.xy.
uniform mat4 u_ProjectionView;
uniform vec3 u_Position;
uniform vec2 u_AspectRatio;

attribute vec3 a_Position;
attribute vec2 a_Texture;

varying vec2 v_Texture;

void main() {
    // The part of the texture shown keeps its proportions: u_AspectRatio crops around the centre.
    v_Texture = (a_Texture - 0.5) * u_AspectRatio + 0.5;
    gl_Position = u_ProjectionView * vec4(a_Position + u_Position, 1.0);
}
