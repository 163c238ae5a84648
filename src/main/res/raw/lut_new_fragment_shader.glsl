precision mediump float;
// Unit 0 holds the picture, unit 1 the lookup table.
uniform sampler2D u_TextureUnit0;
uniform sampler2D u_TextureUnit1;
// 0..1, how much of the looked-up colour replaces the original.
uniform float intensity;
// 1: a 64 x 64 table (16 levels in 4 x 4 tiles); 2: a 512 x 512 table (64 levels in 8 x 8 tiles);
// anything else draws the picture unchanged.
uniform int usingLut;
varying vec2 v_TextureCoordinates;

vec4 lookup(vec4 color, float levels, float tiles, float size) {
    float blue = color.b * (levels - 1.0);
    vec2 quad1;
    quad1.y = floor(floor(blue) / tiles);
    quad1.x = floor(blue) - quad1.y * tiles;
    vec2 quad2;
    quad2.y = floor(ceil(blue) / tiles);
    quad2.x = ceil(blue) - quad2.y * tiles;
    float tile = 1.0 / tiles;
    vec2 pos1 = quad1 * tile + 0.5 / size + (tile - 1.0 / size) * color.rg;
    vec2 pos2 = quad2 * tile + 0.5 / size + (tile - 1.0 / size) * color.rg;
    return mix(texture2D(u_TextureUnit1, pos1), texture2D(u_TextureUnit1, pos2), fract(blue));
}

void main() {
    vec4 color = texture2D(u_TextureUnit0, v_TextureCoordinates);
    if (usingLut == 1) {
        vec4 lut = lookup(color, 16.0, 4.0, 64.0);
        gl_FragColor = mix(color, vec4(lut.rgb, color.a), intensity);
    } else if (usingLut == 2) {
        vec4 lut = lookup(color, 64.0, 8.0, 512.0);
        gl_FragColor = mix(color, vec4(lut.rgb, color.a), intensity);
    } else {
        gl_FragColor = color;
    }
}
